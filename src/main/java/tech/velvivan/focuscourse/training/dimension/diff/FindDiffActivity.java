/*
 * Runs the find-the-difference training screen. setupViews binds the score text and a three-column
 * grid fed by FindDiffAdapter, mirrors the view model's progress into the score, then either
 * starts the game at once or first shows a two-image guide whose dismiss action starts it.
 * startTraining gives the adapter a result listener that turns each answer into progress and a
 * sound, and endTraining clears that listener. Views are looked up through a lazily built id
 * cache.
 */
package tech.velvivan.focuscourse.training.dimension.diff;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.di2.DrawableRes;
import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.ViewIds;
import app.training.guide.GuideDialogFragment;
import app.training.dimension.DimensionGameBaseActivity;
import app.training.diff.FindDiffAdapter;
import app.training.diff.FindDiffStartAction;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Find Diff 找差异 游戏
 *
 */
@Route(path = "/training/find_diff")
public final  class FindDiffActivity extends DimensionGameBaseActivity {

    public TextView scoreText; // 计数器
    public FindDiffAdapter findDiffAdapter; // 网格适配器

    //网格游戏
    public RecyclerView gameContainer;

    @Override
    public int getLayoutId() {
        //获取布局文件
        return LayoutIds.training_activity_find_diff;
    }

    @Override
    public void startTraining() {
        super.startTraining();
        // The adapter is created in setupViews, so a call to startTraining before setupViews would
        // throw on a null adapter.
        findDiffAdapter.resultListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aboolean) {
                boolean isRight = aboolean;
                // A right answer adds a small progress step and plays the correct sound, while a
                // wrong one calls nextStep instead of adding progress.
                if (isRight) {
                    getSoundPlayer().playCorrectSound();
                    getGameViewModel().addSmallProgress();
                } else {
                    getGameViewModel().nextStep();
                    getSoundPlayer().playWrongSound();
                }

                // Kotlin's Function1 must return a Unit, and Unit.INSTANCE is its only value.
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void endTraining() {
        // The listener is cleared before the base class ends the round.
        findDiffAdapter.resultListener = null;
        super.endTraining();
    }

    @Override
    public void setupViews() {
        // 控件找到后 最后赋值给 上方的scoreText
        scoreText = (TextView) this.findCachedView(ViewIds.tv_score_find_diff);
        gameContainer = (RecyclerView) this.findCachedView(ViewIds.container_game_find_diff);

        //设置三列
        gameContainer.setLayoutManager(new GridLayoutManager(this, 3, 1, false));

        this.findDiffAdapter = new FindDiffAdapter(this);
        gameContainer.setAdapter(this.findDiffAdapter);

        // The observer is tied to this activity's lifecycle, and each progress value is formatted
        // into the score string.
        getGameViewModel().getProgress().observe(this, new Observer() {

            @Override
            public void onChanged(Object obj) {

                // 获取到当前的数字
                Integer progress = (Integer) obj;

                //设置分数
                scoreText.setText(getString(StringIds.training_score_with_format, progress));
            }

        });

        if (getGameViewModel().isDiffGuideShown()) { // Guide already shown: start right away
            startGame(false);
        } else {
            // Firstly shows Guide
            int[] images = new int[]{DrawableRes.training_img_diff_guide_1, DrawableRes.training_img_diff_guide_2};
            GuideDialogFragment guideDialogFragment = new GuideDialogFragment(images, null);

            // Start action for the guide
            guideDialogFragment.onDismiss = new FindDiffStartAction(this);
            guideDialogFragment.show(this.getSupportFragmentManager()
                    , GuideDialogFragment.class.getSimpleName());

            // The flag is set when the guide is shown, not when it is dismissed, so the guide is
            // skipped on the next launch however it was closed.
            getGameViewModel().setDiffGuideShown(true);
        }
    }

    // View cache
    public HashMap viewCache;

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View result = (View) this.viewCache.get(id);
        // An id with no matching view caches null, so findViewById runs again on every later
        // lookup of that id.
        if (result == null) {
            result = this.findViewById(id);
            this.viewCache.put(id, result);
        }
        return result;
    }
}
