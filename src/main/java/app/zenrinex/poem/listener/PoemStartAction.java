/*
 * Zero-argument function object that ends the poem game by calling the static
 * PoemZenrinexGameFragment.finishGame with the fragment captured at construction, then returns
 * Unit.
 */
package app.zenrinex.poem.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment.PoemZenrinexGameFragment;

public final class PoemStartAction extends Lambda<Unit> implements Function0<Unit> {

    public final PoemZenrinexGameFragment fragment;

    public PoemStartAction(PoemZenrinexGameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        PoemZenrinexGameFragment.finishGame(fragment);
        return Unit.INSTANCE;
    }
}
