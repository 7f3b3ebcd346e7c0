/*
 * Starts the level chain: it asks the view model to bind the reward for the activity's training
 * task and passes in a TreeSetupAction. That setup action keeps this object as its parent and
 * reads the activity and level index back from it when it runs.
 */
package app.game.tree;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class TreeLoadAction extends Lambda implements Function0 {
    public final PlantTreeGameActivity activity;
    public final int levelIndex;

    public TreeLoadAction(PlantTreeGameActivity plantTreeGameActivity, int levelIndex) {
        super(0);
        this.activity = plantTreeGameActivity;
        this.levelIndex = levelIndex;
    }

    @Override
    public Object invoke() {
        PlantTreeViewModel viewModel = PlantTreeGameActivity.getViewModelOf(this.activity);
        PlantTreeGameActivity plantTreeGameActivity = this.activity;
        viewModel.startBindReward(plantTreeGameActivity, plantTreeGameActivity.trainingTask, new TreeSetupAction(this));
        return Unit.INSTANCE;
    }
}
