/*
 * Handles a pause/resume flag for the finger game. True resumes the fragment's shared view model
 * and, if the word model holds a pending index in currentIndex2, shows it through
 * FingerWordShowAction and clears it; false pauses the shared view model.
 */
package app.zenrinex.finger.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import training.model.WordModel;

import tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment.FingerGameFragment;

public final class FingerTimerToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final FingerGameFragment fragment;
    public final WordModel model;

    public FingerTimerToggleAction(FingerGameFragment fragment, WordModel model) {
        super(1);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public Unit invoke(Boolean bool) {
        if ((Boolean) bool) {
            FingerGameFragment.getSharedViewModel(fragment).resume();
            // The show action reaches the fragment through this object's fragment field, so it
            // must be built from this instance.
            FingerWordShowAction action = new FingerWordShowAction(this);
            WordModel model2 = model;
            int previousIndex = model2.currentIndex2;
            // -1 means no index is waiting to be shown
            if (previousIndex != -1) {
                Integer num = Integer.valueOf(previousIndex);
                action.invoke(num);
                // Reset after showing so the same index is not shown again on the next resume.
                model2.currentIndex2 = -1;
            }
        } else {
            FingerGameFragment.getSharedViewModel(fragment).pause();
        }
        return Unit.INSTANCE;
    }
}
