/*
 * Maps a Boolean flag onto the poem fragment's shared view model: true calls resume and false
 * calls pause, reached through the static getSharedViewModel accessor.
 */
package app.zenrinex.poem.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment.PoemZenrinexGameFragment;

public final class PoemToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final PoemZenrinexGameFragment fragment;

    public PoemToggleAction(PoemZenrinexGameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null flag throws NullPointerException instead of choosing either
        // branch.
        if ((Boolean) bool) {
            PoemZenrinexGameFragment.getSharedViewModel(fragment).resume();
        } else {
            PoemZenrinexGameFragment.getSharedViewModel(fragment).pause();
        }
        return Unit.INSTANCE;
    }
}
