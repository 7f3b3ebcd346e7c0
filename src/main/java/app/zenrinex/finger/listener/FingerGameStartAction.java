/*
 * A zero-argument Kotlin function object that, when invoked, calls the static
 * FingerGameFragment.finishGame on the fragment it was built with and returns Unit.
 */
package app.zenrinex.finger.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment.FingerGameFragment;

public final class FingerGameStartAction extends Lambda<Unit> implements Function0<Unit> {

    public final FingerGameFragment fragment;

    public FingerGameStartAction(FingerGameFragment fragment) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        FingerGameFragment.finishGame(fragment);
        return Unit.INSTANCE;
    }
}
