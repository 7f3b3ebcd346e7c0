package app.common.ui;

import app.main.shared.data.model.Profile;

public final class GenderSwitchMap {
    public static final int[] $SwitchMap$app$main$shared$data$model$Profile$Gender = new int[Profile.Gender.values().length];

    static {
        // Female maps to 1; every other gender stays 0.
        $SwitchMap$app$main$shared$data$model$Profile$Gender[Profile.Gender.Female.ordinal()] = 1;
    }
}
