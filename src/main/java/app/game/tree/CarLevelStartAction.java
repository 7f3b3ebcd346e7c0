/*
 * Resumes the tree animation at one level index and then hands control to a completion callback.
 */
package app.game.tree;

import com.airbnb.lottie.LottieAnimationView;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarLevelStartAction extends Lambda implements Function0 {
    public final TreeRowLayout tree;
    public final int levelIndex$inlined;
    public final Function0 onComplete;

    public CarLevelStartAction(TreeRowLayout treeRowLayout, int levelIndex, Function0 onComplete) {
        super(0);
        this.tree = treeRowLayout;
        this.levelIndex$inlined = levelIndex;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        ((LottieAnimationView) TreeRowLayout.getTreeViews(this.tree).get(this.levelIndex$inlined)).setSpeed(1.0f);
        AppUtilsKt.playLoop((LottieAnimationView) this.tree.getTrees().get(this.levelIndex$inlined), TreeRowLayout.getLastFrames(this.tree)[0], TreeRowLayout.getLastFrames(this.tree)[1], true);
        // The right tree reference is overwritten with the left one before onComplete runs, so the
        // callback already sees the updated pair.
        TreeRowLayout tree = this.tree;
        tree.rightTreeView = tree.leftTreeView;
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
