/*
 * Handles a tap on one find-the-difference cell and scores it once the feedback mark has faded in.
 * onClick ignores a tap that comes within 1000 ms of this listener's previous tap, and any tap
 * while the static scoringAdapter lock names this adapter. Otherwise it takes the lock, shows a
 * right or wrong icon at alpha 0 and animates it to 1. When the animation ends, AnimatorListener
 * releases the lock, hides the icon, updates the helper's counters and level, reports the result,
 * then generates a new round and rebinds the grid.
 */
package app.training.diff;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import app.di2.DrawableRes;
import app.di2.ViewIds;
import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FindDiffClickListener implements View.OnClickListener {
    public final FindDiffAdapter adapter;
    public final int answerIndex;
    public final FindDiffAdapter.FindDiffViewHolder holder;
    /**
     * Starts at 0, so the first tap always passes the 1000 ms check; the adapter creates a new
     * listener on every bind.
     */
    public long lastClickTime;
    /**
     * Cell index this listener was bound to; answerIndex is the answer's position at bind time.
     */
    public final int selectedIndex;
    // Adapter whose tapped mark is still fading in; other taps on its cells are ignored until then.
    private static FindDiffAdapter scoringAdapter;

    public static final class AnimatorListener extends AnimatorListenerAdapter {
        private final FindDiffClickListener clickListener;

        AnimatorListener(FindDiffClickListener findDiffClickListener) {
            this.clickListener = findDiffClickListener;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Clears the lock only if no other adapter has taken it in the meantime.
            if (scoringAdapter == this.clickListener.adapter) {
                scoringAdapter = null;
            }
            // 8 is View.GONE.
            this.clickListener.holder.bingoView.setVisibility(8);
            FindDiffHelper helper = this.clickListener.adapter.helper;
            if (this.clickListener.selectedIndex == this.clickListener.answerIndex) {
                // A right answer clears the wrong streak. A wrong answer never resets rightCount,
                // so the five right answers need not come in a row.
                helper.wrongCount = 0;
                helper.rightCount++;
            } else {
                helper.wrongCount++;
            }
            // five right answers raise the level, capped at 1
            if (helper.rightCount >= 5) {
                int level = helper.gameLevel;
                if (level < 1) {
                    helper.gameLevel = level + 1;
                }
                helper.rightCount = 0;
                Logger.d("FindDiffHelper, gameLevel = " + helper.gameLevel);
            }
            // a wrong answer lowers the level, not below 0
            if (helper.wrongCount >= 1) {
                int level = helper.gameLevel;
                if (level > 0) {
                    level--;
                    helper.gameLevel = level;
                }
                helper.wrongCount = 0;
                Logger.d("FindDiffHelper, gameLevel = " + helper.gameLevel);
            }
            // Counters and level are updated before this call and before generateRound, which
            // reads gameLevel to choose the kind of round.
            Function1<? super Boolean, Unit> listener = this.clickListener.adapter.resultListener;
            if (listener != null) {
                listener.invoke(this.clickListener.selectedIndex == this.clickListener.answerIndex);
            }
            FindDiffAdapter findDiffAdapter = this.clickListener.adapter;
            findDiffAdapter.helper.generateRound();
            findDiffAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap 500 ms after this listener's last accepted tap fails the check and is ignored.
        if (currentTimeMillis - this.lastClickTime > 1000 && scoringAdapter != this.adapter) {
            // The lock is taken before the animation starts, so taps on any cell of this adapter
            // are dropped until onAnimationEnd.
            scoringAdapter = this.adapter;
            this.lastClickTime = currentTimeMillis;
            int i = 0;
            boolean z = this.selectedIndex == this.answerIndex;
            FindDiffAdapter.FindDiffViewHolder findDiffViewHolder = this.holder;
            if (z) {
                i = DrawableRes.training_ic_right;
            } else if (!z) {
                i = DrawableRes.training_ic_wrong;
            }
            findDiffViewHolder.bingoView.setImageResource(i);
            // Starting from alpha 0 makes the mark fade in; the 0 on the next line is
            // View.VISIBLE.
            this.holder.bingoView.setAlpha(0.0f);
            this.holder.bingoView.setVisibility(0);
            ((ImageView) this.holder.bingoView.findViewById(ViewIds.iv_bingo)).animate().alpha(1.0f).setListener(new AnimatorListener(this));
        }
    }

    public FindDiffClickListener(FindDiffAdapter findDiffAdapter, int i, int i2, FindDiffAdapter.FindDiffViewHolder findDiffViewHolder) {
        this.adapter = findDiffAdapter;
        this.selectedIndex = i;
        this.answerIndex = i2;
        this.holder = findDiffViewHolder;
    }
}
