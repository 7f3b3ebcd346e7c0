/*
 * Describes one student's headband state: name, serial number, flags for connected, low battery
 * and not contacted, and an optional focus value. equals, hashCode and toString cover those six
 * fields only. The paused and finished flags are left out of all three, so two instances that
 * differ only in them are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudentData {

    @Override
    public String toString() {
        // The text uses the labels sn, isConnected, isLowBattery and isNotContacted rather than
        // the field names.
        return app.util2.TextUtil.newBuilder("StudentData(name=").append(this.name).append(", sn=").append(this.serialNumber).append(", isConnected=").append(this.connected).append(", isLowBattery=").append(this.lowBattery).append(", isNotContacted=").append(this.notContacted).append(", focusValue=").append(this.focusValue).append(")").toString();
    }

    @Override
    public int hashCode() {
        String value = this.name;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.serialNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + (this.connected ? 1 : 0)) * 31;
        result = (result + (this.lowBattery ? 1 : 0)) * 31;
        result = (result + (this.notContacted ? 1 : 0)) * 31;
        // focusValue is a boxed Integer, so null adds 0 and a present value adds its own int
        // value.
        return result + (this.focusValue != null ? this.focusValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StudentData) {
                StudentData other = (StudentData) o;
                // focusValue is compared by value through the null-tolerant check, so two
                // separately boxed equal numbers match.
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.serialNumber, other.serialNumber) && this.connected == other.connected && this.lowBattery == other.lowBattery && this.notContacted == other.notContacted && Intrinsics.areEqual(this.focusValue, other.focusValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    public String name;
    public String serialNumber;
    public boolean connected;
    public boolean lowBattery;
    public boolean notContacted;
    public Integer focusValue;
    public boolean paused;
    public boolean finished;
}
