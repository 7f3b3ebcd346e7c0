package app.brilevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.dimension.color.BrileVoActivity;

/**
 * Zero-argument start callback for BrileVoActivity. It sets the view model's started flag
 * first, then starts the game.
 */
public final class BrileVoStartAction extends Lambda implements Function0 {
    public final BrileVoActivity activity;

    @Override
    public Object invoke() {
        activity.getGameViewModel().setColorGuideShown(true);
        activity.startGame(false);
        // Function0 must return an object, and Unit.INSTANCE is Kotlin's no-result value.
        return Unit.INSTANCE;
    }

    public BrileVoStartAction(BrileVoActivity activity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
    }
}
