/*
 * Hosts the main evaluation screen and copies an optional serial number from the launching intent
 * into its view model. The view model sits behind a Lazy over ViewModelInitializer. It is resolved
 * through Koin only on first access and then reused. The static array holds the Kotlin reflection
 * reference for that delegated property.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import android.os.Bundle;
import android.view.View;

import app.BaseActivity;
import app.evaluation.R;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


@Route(path = "/evaluation/main")
public final class EvaluationMainActivity extends BaseActivity {
  public static final KProperty[] $$delegatedProperties;

  static {
    // Describes the evaluationMainViewModel property by name and getter signature so it can be
    // recorded as element 0 of $$delegatedProperties.
    PropertyReference1Impl property =
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EvaluationMainActivity.class), "evaluationMainViewModel",
            "getEvaluationMainViewModel()Ltech/velvivan/focuscourse/evaluation/viewmodels/EvaluationMainViewModel;");
    Reflection.property1(property);
    $$delegatedProperties = new KProperty[] {property};
  }

  public HashMap cachedViews;
  public final boolean enableToolbar = true;
  public final boolean enableBackPress = true;
  /**
   * kotlin.LazyKt.lazy runs the initializer once and caches its result. Passing null qualifier and
   * extras producer with NoParameters leaves the Koin lookup with no extra configuration.
   */
  public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, NoParameters.INSTANCE, null));

  @Override
  public View findCachedView(int i) {
    if (cachedViews == null) {
      cachedViews = new HashMap();
    }
    View cachedView = (View) cachedViews.get(i);
    if (cachedView == null) {
      cachedView = findViewById(i);
      cachedViews.put(i, cachedView);
    }
    return cachedView;
  }

  @Override
  public boolean isTtsEnabled() {
    return enableToolbar;
  }

  @Override
  public boolean isTtsSwitchEnabled() {
    return enableBackPress;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.evaluation_activity_main);
    hideFocusBall();
    String serialNo = getIntent().getStringExtra("extra_evaluation_serial_no");
    // Without the extra, the Lazy is never forced here and the view model's serial number is left
    // as it was.
    if (serialNo != null) {
      KProperty property = $$delegatedProperties[0];
      ((EvaluationMainViewModel) viewModelLazy.getValue()).getSerialNo().setValue(serialNo);
    }
  }
}
