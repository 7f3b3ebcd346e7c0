/*
 * Kotlin no-argument callback that shifts a NewRaceCarViewModel's left value by a fixed step
 * chosen by kind: 0 adds 5 and 1 subtracts 15, with no bounds applied here.
 */
package unnamed;

import app.race.game.NewRaceCarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdjustLevelAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AdjustLevelAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                // Reads, then writes, through the companion accessors; for example, a left value
                // of 40 becomes 45 here, or 25 in kind 1.
                NewRaceCarViewModel.Companion.setLeftValue((NewRaceCarViewModel) target, NewRaceCarViewModel.Companion.leftValueOf((NewRaceCarViewModel) target) + 5);
                return Unit.INSTANCE;
            case 1:
                NewRaceCarViewModel.Companion.setLeftValue((NewRaceCarViewModel) target, NewRaceCarViewModel.Companion.leftValueOf((NewRaceCarViewModel) target) - 15);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
