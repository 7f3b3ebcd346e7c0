/*
 * Immutable snapshot of headband details (device name, firmware, serial, a battery float and a
 * low-battery flag) that HeadbandInfoViewModel publishes through LiveData. Equality, hashing and
 * toString cover all five fields, so two snapshots built from identical reads compare equal.
 */
package app.headband.state;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeadbandInfo {

    public HeadbandInfo(@NotNull String deviceName, @NotNull String firmware, @NotNull String sn, float battery, boolean isLowBattery) {
        this.deviceName = deviceName;
        this.firmware = firmware;
        this.sn = sn;
        this.battery = battery;
        this.isLowBattery = isLowBattery;
    }

    @NotNull
    public final String deviceName;
    @NotNull
    public final String firmware;
    @NotNull
    public final String sn;
    public final float battery;
    public final boolean isLowBattery;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeadbandInfo) {
                HeadbandInfo that = (HeadbandInfo)other;
                // battery uses Float.compare rather than ==, so two NaN values count as equal and
                // 0.0 differs from -0.0, matching the floatToIntBits used in hashCode.
                if (Intrinsics.areEqual(this.deviceName, that.deviceName) && Intrinsics.areEqual(this.firmware, that.firmware) && Intrinsics.areEqual(this.sn, that.sn) && Float.compare(this.battery, that.battery) == 0 && this.isLowBattery == that.isLowBattery) {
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
        // Folds the fields as (((name*31 + firmware)*31 + sn)*31 + batteryBits)*31 + flag, using 0
        // for a null string and 1 or 0 for the flag; for example, a battery of 77.0 contributes
        // floatToIntBits 0x429A0000.
        String value = this.deviceName;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.firmware;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sn;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = Float.floatToIntBits(this.battery);
        hash = (hash + result) * 31;
        result = this.isLowBattery ? 1 : 0;
        int lowBatteryHash = result;
        if (result != 0) {
            lowBatteryHash = 1;
        }

        return hash + lowBatteryHash;
    }

    @Override
    public String toString() {
        return "HeadbandInfo(deviceName=" + this.deviceName + ", firmware=" + this.firmware + ", sn=" + this.sn + ", battery=" + this.battery + ", isLowBattery=" + this.isLowBattery + ")";
    }
}
