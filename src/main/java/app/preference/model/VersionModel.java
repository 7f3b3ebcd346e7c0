/*
 * Immutable value holding one app version record (name, numeric code, notes, download URL,
 * force-update flag, checksum string, channel and platform) that can cross Android component
 * boundaries as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order, since a Parcel is read back strictly in sequence. equals, hashCode and toString cover all
 * eight fields.
 */
package app.preference.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.focus.FocusType;

import java.util.Objects;

public final class VersionModel implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String versionName;
    public final long versionCode;
    public final String versionNote;
    public final String downloadUrl;
    public final boolean forceUpdate;
    public final String md5;
    public final FocusType channel;
    public final Platform type;

    public VersionModel(String versionName, long versionCode, String versionNote, String downloadUrl,
            boolean forceUpdate, String md5, FocusType channel, Platform type) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionNote = versionNote;
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
        this.md5 = md5;
        this.channel = channel;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is versionName, versionCode, versionNote, downloadUrl, forceUpdate, md5,
        // channel, type; any change must be mirrored in createFromParcel.
        parcel.writeString(versionName);
        parcel.writeLong(versionCode);
        parcel.writeString(versionNote);
        parcel.writeString(downloadUrl);
        // The boolean goes out as 1 or 0, and any nonzero value is read back as true.
        parcel.writeInt(forceUpdate ? 1 : 0);
        parcel.writeString(md5);
        // Nullable enums are written as a presence flag followed by the constant name
        FocusType channel = this.channel;
        if (channel != null) {
            parcel.writeInt(1);
            parcel.writeString(channel.name());
        } else {
            parcel.writeInt(0);
        }
        Platform type = this.type;
        if (type != null) {
            parcel.writeInt(1);
            parcel.writeString(type.name());
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true; otherwise a VersionModel matches only when
        // every field is equal, with two nulls counted as equal.
        if (this != o) {
            if (o instanceof VersionModel) {
                VersionModel other = (VersionModel) o;
                if (Objects.equals(versionName, other.versionName) && versionCode == other.versionCode
                        && Objects.equals(versionNote, other.versionNote)
                        && Objects.equals(downloadUrl, other.downloadUrl) && forceUpdate == other.forceUpdate
                        && Objects.equals(md5, other.md5) && Objects.equals(channel, other.channel)
                        && Objects.equals(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = versionName != null ? versionName.hashCode() : 0;
        // Folds the long into an int by XOR-ing its upper and lower halves, so versionCode 1 and
        // versionCode 4294967296 (2^32) both contribute 1.
        result = result * 31 + (int) (versionCode ^ versionCode >>> 32);
        result = result * 31 + (versionNote != null ? versionNote.hashCode() : 0);
        result = result * 31 + (downloadUrl != null ? downloadUrl.hashCode() : 0);
        result = result * 31 + (forceUpdate ? 1 : 0);
        result = result * 31 + (md5 != null ? md5.hashCode() : 0);
        result = result * 31 + (channel != null ? channel.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("VersionModel(versionName=").append(versionName).append(", versionCode=")
                .append(versionCode).append(", versionNote=").append(versionNote).append(", downloadUrl=")
                .append(downloadUrl).append(", forceUpdate=").append(forceUpdate).append(", md5=").append(md5)
                .append(", channel=").append(channel).append(", type=").append(type).append(")").toString();
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads follow the written order.
            // Each enum is read only when its presence flag is nonzero, and Enum.valueOf throws
            // IllegalArgumentException if the stored name has no matching constant.
            return new VersionModel(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readString(),
                    parcel.readInt() != 0 ? Enum.valueOf(FocusType.class, parcel.readString()) : null,
                    parcel.readInt() != 0 ? Enum.valueOf(Platform.class, parcel.readString()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new VersionModel[size];
        }
    }
}
