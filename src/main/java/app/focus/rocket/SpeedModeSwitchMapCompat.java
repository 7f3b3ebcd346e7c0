/*
 * Four tables, indexed by SpeedMode ordinal and filled once when the class loads, each map the
 * constants that one switch handles to case numbers. Constants left out keep 0, which matches no
 * numbered case.
 */
package app.focus.rocket;

import app.rocket.speed.SpeedMode;

// Maps SpeedMode ordinals to switch case indices for several switches
public final class SpeedModeSwitchMapCompat {
    public static final int[] $SwitchMap$app$rocket$speed$SpeedMode = new int[SpeedMode.values().length];
    public static final int[] $SwitchMap$app$rocket$speed$SpeedMode$;
    public static final int[] $SwitchMap$app$rocket$speed$SpeedMode$$;
    public static final int[] $SwitchMap$app$rocket$speed$SpeedMode$$$;

    static {
        // The first table numbers all four constants, giving the array 4, 3, 2, 1 by ordinal, the
        // same as SpeedModeSwitchMap.
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.SPEED.ordinal()] = 1;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.NORMAL.ordinal()] = 2;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.SLOW.ordinal()] = 3;
        $SwitchMap$app$rocket$speed$SpeedMode[SpeedMode.IDLE.ordinal()] = 4;
        // This table numbers only SPEED 1 and NORMAL 2, giving the array 0, 0, 2, 1.
        $SwitchMap$app$rocket$speed$SpeedMode$ = new int[SpeedMode.values().length];
        $SwitchMap$app$rocket$speed$SpeedMode$[SpeedMode.SPEED.ordinal()] = 1;
        $SwitchMap$app$rocket$speed$SpeedMode$[SpeedMode.NORMAL.ordinal()] = 2;
        // This table numbers only SPEED 1 and SLOW 2, giving the array 0, 2, 0, 1.
        $SwitchMap$app$rocket$speed$SpeedMode$$ = new int[SpeedMode.values().length];
        $SwitchMap$app$rocket$speed$SpeedMode$$[SpeedMode.SPEED.ordinal()] = 1;
        $SwitchMap$app$rocket$speed$SpeedMode$$[SpeedMode.SLOW.ordinal()] = 2;
        // This table numbers only NORMAL 1 and SLOW 2, giving the array 0, 2, 1, 0.
        $SwitchMap$app$rocket$speed$SpeedMode$$$ = new int[SpeedMode.values().length];
        $SwitchMap$app$rocket$speed$SpeedMode$$$[SpeedMode.NORMAL.ordinal()] = 1;
        $SwitchMap$app$rocket$speed$SpeedMode$$$[SpeedMode.SLOW.ordinal()] = 2;
    }
}
