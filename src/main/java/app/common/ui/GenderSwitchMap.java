/*
 * Maps User.Gender ordinals to switch labels: Female gives 1 and every other gender gives 0.
 */
package app.common.ui;

import app.model.User;

public final class GenderSwitchMap {
    public static final int[] $SwitchMap$app$main$shared$data$model$Profile$Gender = new int[User.Gender.values().length];

    static {
        $SwitchMap$app$main$shared$data$model$Profile$Gender[User.Gender.Female.ordinal()] = 1;
    }
}
