package app.model;

import app.navigation.R;

import b0.o.c.f;
import b0.o.c.k;

import java.util.List;

import tech.velvivan.componentbase.domain.model.UserType;

/**
 * Every field is public, mutable and part of equals and hashCode. Changing any field alters the
 * hash of an instance already stored in a hash-based set or used as a map key.
 */
public final class User {

    public static enum Gender {
        /**
         * Codes are 0 for Male and 1 for Female.
         */
        Male(Integer.valueOf(0), R.string.componentbase_gender_male),
        Female(Integer.valueOf(1), R.string.componentbase_gender_female);

        public static final User.Gender.Companion companion = new User.Gender.Companion((f) null);
        public final Integer code;

        private Gender(Integer code, int labelRes) {
            this.code = code;
        }

        public static final class Companion {
            public Companion(f marker) {
            }
        }
    }

    @z.g.b.c0.c("userType")
    public UserType userType;
    @z.g.b.c0.c("username")
    public String username;
    @z.g.b.c0.c("name")
    public String name;
    @z.g.b.c0.c("email")
    public String email;
    @z.g.b.c0.c("avatar")
    public String avatar;
    /**
     * coin is a primitive int compared with ==, so it is never null. schoolId, birthYear and
     * gender are boxed and may be null.
     */
    @z.g.b.c0.c("coin")
    public int coin;
    @z.g.b.c0.c("schoolId")
    public Long schoolId;
    @z.g.b.c0.c("classNameList")
    public List<String> classNameList;
    @z.g.b.c0.c("classIdList")
    public List<Long> classIdList;
    @z.g.b.c0.c("schoolName")
    public String schoolName;
    @z.g.b.c0.c("password")
    public String password;
    @z.g.b.c0.c("birthYear")
    public Integer birthYear;
    /**
     * Holds an Integer, not a Gender, so nothing restricts it to the codes 0 and 1.
     */
    @z.g.b.c0.c("gender")
    public Integer gender;

    @Override
    public String toString() {
        return z.c.a.a.a.a("User(userType=").append(this.userType).append(", username=").append(this.username).append(", name=").append(this.name).append(", email=").append(this.email).append(", avatar=").append(this.avatar).append(", coin=").append(this.coin).append(", schoolId=").append(this.schoolId).append(", classNameList=").append(this.classNameList).append(", classIdList=").append(this.classIdList).append(", schoolName=").append(this.schoolName).append(", password=").append(this.password).append(", birthYear=").append(this.birthYear).append(", gender=").append(this.gender).append(")").toString();
    }

    @Override
    public int hashCode() {
        UserType type = this.userType;
        int result = (type != null ? type.hashCode() : 0) * 31;
        String text = this.username;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.avatar;
        // coin is added and the total multiplied by 31 once more, the same step every other field
        // gets.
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
                // Compares all thirteen fields, password included, so two users that differ only
                // in password are unequal.
                if (k.a(this.userType, other.userType) && k.a(this.username, other.username) && k.a(this.name, other.name) && k.a(this.email, other.email) && k.a(this.avatar, other.avatar) && this.coin == other.coin && k.a(this.schoolId, other.schoolId) && k.a(this.classNameList, other.classNameList) && k.a(this.classIdList, other.classIdList) && k.a(this.schoolName, other.schoolName) && k.a(this.password, other.password) && k.a(this.birthYear, other.birthYear) && k.a(this.gender, other.gender)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
