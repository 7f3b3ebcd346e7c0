/*
 * Value object for the race state: how far the player's car and the left and right bot cars have
 * travelled. EdgeObserver, the change suppliers and CarTranslateListener read it.
 */
package app.race.game;

import app.util2.TextUtil;

public final class CarInfo {
    public final float mainCarDistance;
    public final float leftCarDistance;
    public final float rightCarDistance;

    public CarInfo(float mainCarDistance, float leftCarDistance, float rightCarDistance) {
        this.mainCarDistance = mainCarDistance;
        this.leftCarDistance = leftCarDistance;
        this.rightCarDistance = rightCarDistance;
    }

    /**
     * Builds a new instance entirely from the three arguments; nothing is taken from this one.
     */
    public final CarInfo copy(float mainCarDistance, float leftCarDistance, float rightCarDistance) {
        return new CarInfo(mainCarDistance, leftCarDistance, rightCarDistance);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CarInfo) {
                CarInfo carInfo = (CarInfo) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode below, so equal objects hash alike.
                return Float.compare(this.mainCarDistance, carInfo.mainCarDistance) == 0 && Float.compare(this.leftCarDistance, carInfo.leftCarDistance) == 0 && Float.compare(this.rightCarDistance, carInfo.rightCarDistance) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the three field hashes, in field order.
        return (((Float.hashCode(this.mainCarDistance) * 31) + Float.hashCode(this.leftCarDistance)) * 31) + Float.hashCode(this.rightCarDistance);
    }

    @Override
    public final String toString() {
        StringBuilder x = TextUtil.newBuilder("CarInfo(mainCarDistance=");
        x.append(this.mainCarDistance);
        x.append(", leftCarDistance=");
        x.append(this.leftCarDistance);
        x.append(", rightCarDistance=");
        x.append(this.rightCarDistance);
        x.append(")");
        return x.toString();
    }
}
