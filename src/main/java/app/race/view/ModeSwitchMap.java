/*
 * Maps each TrainingMode ordinal to a case number: ONE maps to 1 and every other mode stays 0.
 */
package app.race.view;

import training.mode.TrainingMode;

public final class ModeSwitchMap {
    public static final int[] $SwitchMap$training$mode$TrainingMode = new int[TrainingMode.values().length];

    static {
        $SwitchMap$training$mode$TrainingMode[TrainingMode.ONE.ordinal()] = 1;
    }
}
