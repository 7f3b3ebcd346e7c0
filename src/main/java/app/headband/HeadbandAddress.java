/*
 * Immutable value holding a headband's MAC, name and IP strings, with equality, hashing and a text
 * form built from all three fields. HeadbandInfoStorage serialises one instance with Gson under a
 * single preference key and reads it back through HeadbandInfoTypeToken.
 */
package app.headband;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeadbandAddress {

    public HeadbandAddress(@NotNull String mac, @NotNull String name, @NotNull String ip) {
        this.mac = mac;
        this.name = name;
        this.ip = ip;
    }

    @NotNull
    public final String mac;
    @NotNull
    public final String name;
    @NotNull
    public final String ip;

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise all three strings must match through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this != other) {
            if (other instanceof HeadbandAddress) {
                HeadbandAddress that = (HeadbandAddress)other;
                if (Intrinsics.areEqual(this.mac, that.mac) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.ip, that.ip)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.mac;
        // Combines the fields as (mac*31 + name)*31 + ip, using 0 for a null field, so equal
        // addresses always hash equally.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.ip;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HeadbandInfo(mac=" + this.mac + ", name=" + this.name + ", ip=" + this.ip + ")";
    }
}
