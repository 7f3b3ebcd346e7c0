package tech.velvivan.focuscourse.training.dimension.color;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.training.stage.BaseContextHolder;
import app.training.stage.TrainingContextHolder;
import app.brilevo.RedBlueFeedbackSequence;
import app.brilevo.RedBlueStartAction;
import app.di2.ColorRes;
import app.di2.DrawableRes;
import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.StyleRes;
import app.di2.ViewIds;
import app.training.guide.GuideDialogFragment;
import app.training.dimension.DimensionGameBaseActivity;
import app.util.AppUtilsKt;

import java.util.HashMap;
import java.util.Random;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Red Blue Game
 * 红蓝对决 游戏
 *
 * The question button shows a random color word drawn in red or blue.
 * The player answers by clicking the button of the text color.
 */

@Route(path = "/training/red_blue")
public final class RedBlueActivity extends DimensionGameBaseActivity {

  // Answer buttons
  public Button redButton;
  public Button blueButton;

  // Button showing a color word in one of the two colors
  public Button questionButton;

  // Score counter
  public TextView scoreText;

  // Right / wrong feedback image
  public ImageView feedbackImage;

  // Text colors of the question
  public final int colorRed = ColorRes.training_colorGameRed;
  public final int colorBlue = ColorRes.training_colorGameBlue;

  /**
   * Both arrays list blue first, then red. The word and the text color are drawn separately, so
   * the two arrays are never read with a shared index.
   */
  public final int[] colorChoices = {colorBlue, colorRed};
  // button texts
  public final int[] colorLabels = {StringIds.training_blue, StringIds.training_red};

  public final Random random = new Random();

  // Text color currently used by questionButton, one of colorChoices
  public int currentColor = -1;

  @Override
  public int getLayoutId() {
    return LayoutIds.training_activity_red_blue;
  }

  // Shows a random color word in a random text color
  public final void shuffleQuestion() {
    // The word only distracts the player. The answer depends only on the text color, so each of
    // the four word/color pairs comes up with chance 1/4.
    int index = random.nextInt(colorLabels.length);
    questionButton.setText(colorLabels[index]);

    // Randomly pick the text color
    index = random.nextInt(colorChoices.length);
    // This stores the color resource id, not the resolved ARGB value. The click handlers compare
    // it with colorBlue and colorRed as ids.
    currentColor = colorChoices[index];
    questionButton.setTextColor(ContextCompat.getColor(this, currentColor));
  }

  @Override
  public void setupViews() {
    scoreText = (TextView) findCachedView(ViewIds.tv_score_red_blue);
    redButton = (AppCompatButton) findCachedView(ViewIds.btn_negative_red_blue);
    blueButton = (AppCompatButton) findCachedView(ViewIds.btn_positive_red_blue);
    questionButton = (AppCompatButton) findCachedView(ViewIds.btn_question_red_blue);

    feedbackImage = (ImageView) findCachedView(ViewIds.iv_feedback_red_blue);

    // Observe ViewModel change on progress
    getGameViewModel().getProgress().observe(this, progress -> {
      scoreText.setText(getString(StringIds.training_score_with_format, progress));
    });

    // Guide already shown: start right away
    if (getGameViewModel().isRedBlueGuideShown()) {
      startGame(false);
    } else {
      // Random color word drawn in red for the guide
      questionButton.setText(colorLabels[random.nextInt(colorLabels.length)]);
      // The guide always draws the word in red, matching the red start button that the guide
      // shows.
      currentColor = colorRed;
      questionButton.setTextColor(ContextCompat.getColor(this, currentColor));

      showGuide();
    }
  }

  private void showGuide() {
    String className = GuideDialogFragment.class.getSimpleName();
    int[] images = new int[]{DrawableRes.training_img_guide_red_blue};

    BaseContextHolder contextHolder = new TrainingContextHolder(this);
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(AppUtilsKt.dpToPxInt(300.0F),
            AppUtilsKt.dpToPxInt(90.0F));

    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.bottomMargin = AppUtilsKt.dpToPxInt(90.0F);
    layoutParams.rightMargin = AppUtilsKt.dpToPxInt(226.0F);

    // AppCompatButton takes its style from the context theme, so the training_RoundButton style
    // must be wrapped in before the button is built.
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(contextHolder.context, StyleRes.training_RoundButton);

    AppCompatButton startButton = new AppCompatButton(contextThemeWrapper);

    startButton.setLayoutParams(layoutParams);
    startButton.setText(StringIds.training_red);
    startButton.setTextColor(ContextCompat.getColor(contextHolder.context, ColorRes.training_colorGameRed));

    startButton.setBackgroundResource(DrawableRes.training_round_button_background);
    GuideDialogFragment guideDialogFragment = new GuideDialogFragment(images, startButton);

    // What happens after the guide closes is left to RedBlueStartAction.
    guideDialogFragment.onDismiss = new RedBlueStartAction(this);
    guideDialogFragment.show(this.getSupportFragmentManager(), className);
  }


  @Override
  public void startTraining() {
    super.startTraining();
    // The first question has to exist before the listeners below are attached, so that
    // currentColor holds a real color when the first click arrives.
    shuffleQuestion();

    // Each listener keeps its own lastClickTime, so the debounce works per button: a red click and
    // a blue click within one second both count. A click at most 1000 ms after the last accepted
    // one on that button is ignored and does not restart the window. The first click always passes
    // because lastClickTime starts at 0.
    blueButton.setOnClickListener(new View.OnClickListener() {
      // record the last clicked time
      public long lastClickTime = 0;
      @Override
      public void onClick(View v) {
        // Check too fast click stuff for blue button
        long timeNow = System.currentTimeMillis();
        // prevent to click too fast
        if (timeNow - lastClickTime <= 1000) {
          return;
        } else {
          lastClickTime = timeNow;

          // Handle what to do if correct or incorrect upon user checking
          handleAnswer(currentColor == colorBlue);
        }
      }
    });

    redButton.setOnClickListener(new View.OnClickListener() {
      // record the last clicked time
      public long lastClickTime = 0;
      @Override
      public void onClick(View v) {
        // Check too fast click stuff for red button
        long timeNow = System.currentTimeMillis();
        // prevent to click too fast
        if (timeNow - lastClickTime <= 1000) {
          return;
        } else {
          lastClickTime = timeNow;

          // Handle what to do if correct or incorrect upon user checking
          handleAnswer(currentColor == colorRed);
        }
      }
    });
  }

  @Override
  public void endTraining() {
    // Listeners are removed before the base class ends training, so no answer is scored
    // afterwards.
    blueButton.setOnClickListener(null);
    redButton.setOnClickListener(null);

    super.endTraining();
  }

  /**
   * Handles clicked button result.
   */
  private void handleAnswer(boolean isRight) {
    /// 如果答案正确 根据当前结果添加进度值、
    if (isRight) {
      getGameViewModel().addSmallProgress();
      getSoundPlayer().playCorrectSound();

      feedbackImage.setImageResource(DrawableRes.training_ic_right);
    }
    // 如果答案错误 根据当前结果更新进度值，记录一次错误

    else {
      getSoundPlayer().playWrongSound();
      getGameViewModel().nextStep();

      feedbackImage.setImageResource(DrawableRes.training_ic_wrong);
    }

    // Launch the feedback sequence in the lifecycle scope
    RedBlueFeedbackSequence sequence = new RedBlueFeedbackSequence(this);
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sequence.start(continuation));
  }

  // View cache
  public HashMap viewCache;

  @Override
  public View findCachedView(int id) {
    // The map is created on first use. A null lookup result is stored too, but it reads back as
    // null, so findViewById runs again on the next call.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View result = (View)this.viewCache.get(id);
    if (result == null) {
      result = this.findViewById(id);
      this.viewCache.put(id, result);
    }
    return result;
  }
}
