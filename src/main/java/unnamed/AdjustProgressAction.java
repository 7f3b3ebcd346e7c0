/*
 * Kotlin no-argument callback that shifts a NewRaceCarViewModel's right value by a fixed step
 * chosen by kind: 0 adds 10 and 1 subtracts 25, with no bounds applied here.
 */
package unnamed;

import app.race.game.NewRaceCarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdjustProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AdjustProgressAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                // For example, a right value of 30 becomes 40 here, or 5 in kind 1; any other kind
                // throws a NullPointerException.
                NewRaceCarViewModel.Companion.setRightValue((NewRaceCarViewModel) target, NewRaceCarViewModel.Companion.rightValueOf((NewRaceCarViewModel) target) + 10);
                return Unit.INSTANCE;
            case 1:
                NewRaceCarViewModel.Companion.setRightValue((NewRaceCarViewModel) target, NewRaceCarViewModel.Companion.rightValueOf((NewRaceCarViewModel) target) - 25);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
