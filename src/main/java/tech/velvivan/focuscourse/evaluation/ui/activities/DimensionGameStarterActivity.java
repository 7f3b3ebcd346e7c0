/*
 * Shows the dimension game starter screen, whose confirm button opens the dimension route built by
 * the evaluation service. The spoken intro prompt is handed to the base activity as the switch-on
 * listener. findCachedView memoizes findViewById results by id. The click handler debounces taps
 * and quietly does nothing when the service or its route is missing.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.BaseActivity;
import app.evaluation.R;
import app.util.AppUtilsKt;
import evaluation.navigation.EvaluationRouter;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/evaluation/dimension_game_starter")
public final class DimensionGameStarterActivity extends BaseActivity {
  public HashMap cachedViews;
  public final boolean enableToolbar = true;
  public final boolean enableBackPress = true;
  /**
   * Exposed through getSwitchOnListener and replaceable through setSwitchOnListener; each call
   * speaks the starter prompt string and returns Unit, Kotlin's no-value result.
   */
  public Function0<Unit> speakAction =
      new Function0<Unit>() {
        @Override
        public Unit invoke() {
          speakResource(R.string.evaluation_dimension_game_starter_tts);
          return Unit.INSTANCE;
        }
      };

  @Override
  public boolean isTtsEnabled() {
    // Both TTS checks return fixed true values, since enableToolbar and enableBackPress are final
    // and set to true.
    return enableToolbar;
  }

  @Override
  public boolean isTtsSwitchEnabled() {
    return enableBackPress;
  }

  @Override
  public Function0<Unit> getSwitchOnListener() {
    return speakAction;
  }

  @Override
  public void setSwitchOnListener(Function0<Unit> value) {
    speakAction = value;
  }

  @Override
  public View findCachedView(int i) {
    // Created on first lookup, so an activity that never looks up a view never allocates the map.
    if (cachedViews == null) {
      cachedViews = new HashMap();
    }
    View cachedView = (View) cachedViews.get(i);
    // A miss stores whatever findViewById returned; if that was null, the next lookup misses again
    // and searches once more.
    if (cachedView == null) {
      cachedView = findViewById(i);
      cachedViews.put(i, cachedView);
    }
    return cachedView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.evaluation_activity_dimension_game_starter);
    hideFocusBall();
    AppCompatButton button = (AppCompatButton) findCachedView(R.id.btn_confirm_dimension_starter);
    button.setOnClickListener(
        new View.OnClickListener() {
          // Starts at 0, so the first click is always far more than a second past it and is
          // accepted.
          public long lastClickTime;

          @Override
          public void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore clicks that follow the previous one within a second
            if (currentTimeMillis - lastClickTime <= 1000) {
              return;
            }
            // Only accepted taps move the stamp, and they move it before the service checks.
            // Example: taps at 5000, 5800 and 6001 ms give accepted, ignored (800 ≤ 1000) and
            // accepted (1001).
            lastClickTime = currentTimeMillis;
            EvaluationService navigationHost = NavigationManager.INSTANCE.evaluationService;
            if (navigationHost == null) {
              return;
            }
            Postcard buildDimensionRoute =
                ((EvaluationRouter) navigationHost).buildDimensionRoute();
            if (buildDimensionRoute == null) {
              return;
            }
            // Passes this activity as the context the navigation starts from.
            AppUtilsKt.navigate(buildDimensionRoute, DimensionGameStarterActivity.this);
          }
        });
  }
}
