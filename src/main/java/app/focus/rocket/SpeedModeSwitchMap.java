/*
 * One table, indexed by SpeedMode ordinal, numbers the cases SPEED 1, NORMAL 2, SLOW 3 and IDLE 4.
 * With ordinals IDLE 0 to SPEED 3, the array reads 4, 3, 2, 1.
 */
package app.focus.rocket;

import app.rocket.speed.SpeedMode;

// Maps SpeedMode ordinals to switch case indices
public final class SpeedModeSwitchMap {
    public static final int[] $SwitchMap$app$rocket$speed$SpeedMode = new int[SpeedMode.values().length];

    static {
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.SPEED.ordinal()] = 1;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.NORMAL.ordinal()] = 2;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.SLOW.ordinal()] = 3;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.IDLE.ordinal()] = 4;
    }
}
