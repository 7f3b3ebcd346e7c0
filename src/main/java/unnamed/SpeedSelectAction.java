/*
 * Kotlin no-argument callback that writes a fixed SpeedMode into the RocketViewModel's speed-mode
 * holder through setValue.
 */
package unnamed;

import app.rocket.speed.SpeedMode;
import app.rocket.game.RocketViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedSelectAction extends Lambda implements Function0 {
    /**
     * Fixed at construction, so one instance always writes the same mode.
     */
    public final int kind;
    /**
     * Cast to RocketViewModel at each call, so passing another type fails only when the callback
     * runs.
     */
    public final Object holder;

    public SpeedSelectAction(int kind, Object holder) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 both select SLOW, 1 selects NORMAL and 2 selects SPEED. Each sets the
        // view model's speed mode, and any other kind throws.
        switch (kind) {
            case 0:
                ((RocketViewModel) holder).getSpeedMode().setValue(SpeedMode.SLOW);
                return Unit.INSTANCE;
            case 1:
                ((RocketViewModel) holder).getSpeedMode().setValue(SpeedMode.NORMAL);
                return Unit.INSTANCE;
            case 2:
                ((RocketViewModel) holder).getSpeedMode().setValue(SpeedMode.SPEED);
                return Unit.INSTANCE;
            case 3:
                ((RocketViewModel) holder).getSpeedMode().setValue(SpeedMode.SLOW);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
