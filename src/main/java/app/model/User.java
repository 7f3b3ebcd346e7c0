/*
 * Describes a user account mapped to and from JSON by Gson, with each field's JSON key fixed by
 * @SerializedName. Besides name, email and avatar text, it carries a user type, a coin count,
 * school and class data, and an optional birth year and gender. gender is kept as a raw Integer
 * code, and the nested Gender enum names the two codes 0 and 1. equals, hashCode and toString take
 * in every serialized field in declaration order.
 */
package app.model;

import app.navigation.R;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tech.velvivan.componentbase.domain.model.UserType;

public final class User {

    /**
     * code holds 0 for Male and 1 for Female, the same numeric form that User.gender stores.
     */
    public static enum Gender {
        Male(Integer.valueOf(0), R.string.componentbase_gender_male),
        Female(Integer.valueOf(1), R.string.componentbase_gender_female);

        public static final User.Gender.Companion companion = new User.Gender.Companion((DefaultConstructorMarker) null);
        public final Integer code;

        private Gender(Integer code, int labelRes) {
            this.code = code;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Each annotation value is the JSON key Gson reads and writes, so a field keeps its wire name
     * after a Java rename only while its annotation stays the same.
     */
    @SerializedName("userType")
    public UserType userType;
    @SerializedName("username")
    public String username;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("avatar")
    public String avatar;
    /**
     * coin is a primitive int, so when the JSON has no coin key it stays 0. The boxed schoolId,
     * birthYear and gender stay null in the same case.
     */
    @SerializedName("coin")
    public int coin;
    @SerializedName("schoolId")
    public Long schoolId;
    @SerializedName("classNameList")
    public List<String> classNameList;
    @SerializedName("classIdList")
    public List<Long> classIdList;
    @SerializedName("schoolName")
    public String schoolName;
    @SerializedName("password")
    public String password;
    @SerializedName("birthYear")
    public Integer birthYear;
    /**
     * gender stores a raw code rather than a Gender constant, so a code outside 0 and 1 is still
     * kept and written back.
     */
    @SerializedName("gender")
    public Integer gender;

    @Override
    public String toString() {
        return app.util2.TextUtil.newBuilder("User(userType=").append(this.userType).append(", username=").append(this.username).append(", name=").append(this.name).append(", email=").append(this.email).append(", avatar=").append(this.avatar).append(", coin=").append(this.coin).append(", schoolId=").append(this.schoolId).append(", classNameList=").append(this.classNameList).append(", classIdList=").append(this.classIdList).append(", schoolName=").append(this.schoolName).append(", password=").append(this.password).append(", birthYear=").append(this.birthYear).append(", gender=").append(this.gender).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Every reference field adds 0 when null, and coin adds its own int value. The extra
        // multiply after coin keeps the same pattern of one 31 step between fields.
        UserType type = this.userType;
        int result = (type != null ? type.hashCode() : 0) * 31;
        String text = this.username;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.avatar;
        result = (result + (text != null ? text.hashCode() : 0)) * 31 + Integer.hashCode(this.coin);
        result *= 31;
        Object value = this.schoolId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.classNameList;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.classIdList;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.schoolName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.password;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer number = this.birthYear;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.gender;
        return result + (number != null ? number.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof User) {
                User other = (User) o;
                // All reference fields, the two lists included, are compared with a null-tolerant
                // equals, so list contents are compared element by element.
                if (Intrinsics.areEqual(this.userType, other.userType) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.avatar, other.avatar) && this.coin == other.coin && Intrinsics.areEqual(this.schoolId, other.schoolId) && Intrinsics.areEqual(this.classNameList, other.classNameList) && Intrinsics.areEqual(this.classIdList, other.classIdList) && Intrinsics.areEqual(this.schoolName, other.schoolName) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.birthYear, other.birthYear) && Intrinsics.areEqual(this.gender, other.gender)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
