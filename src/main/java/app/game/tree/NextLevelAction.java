/*
 * Step run after a level that either moves the activity to the next index or finishes the game
 * after the last one.
 */
package app.game.tree;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.training.game.tree.PlantTreeGameActivity;

public final class NextLevelAction extends Lambda implements Function0 {
    public final PlantTreeGameActivity activity;
    public final int levelIndex;

    public NextLevelAction(PlantTreeGameActivity plantTreeGameActivity, int levelIndex) {
        super(0);
        this.activity = plantTreeGameActivity;
        this.levelIndex = levelIndex;
    }

    @Override
    public Object invoke() {
        // The last index is one less than the tree container's getSpacing() value; with 5, index 3
        // moves to 4 and index 4 ends the game.
        if (this.levelIndex != PlantTreeGameActivity.getTreeContainerOf(this.activity).getSpacing() - 1) {
            this.activity.moveTo(this.levelIndex + 1);
        } else {
            this.activity.finishGame();
        }
        return Unit.INSTANCE;
    }
}
