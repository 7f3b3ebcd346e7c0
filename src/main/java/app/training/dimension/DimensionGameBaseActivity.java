/*
 * Abstract base for dimension games. Subclasses supply the layout id and setupViews. onCreate sets
 * the layout, runs the base setup, hides the navigation bar and focus ball, calls setupViews, then
 * subscribes to the view model's progress subject so that each emitted int goes to speakResource.
 * The view model is resolved lazily through Koin on first access. It also supplies the score from
 * its progress value. openEvaluationReport advances a stored dimension game index and routes
 * either to the next dimension game or to the next evaluation step.
 */
package app.training.dimension;

import android.os.Bundle;
import android.view.View;

import app.evaluation.flow.model.StepRegistry;
import app.evaluation.flow.model.TrainingStep;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.training.base2.BaseGameActivity;
import app.training.guide2.GuideViewModel;
import app.util.AppUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.Postcard;

import evaluation.navigation.EvaluationRouter;

import java.util.HashMap;
import java.util.Iterator;


public abstract class DimensionGameBaseActivity extends BaseGameActivity {

  /**
   * Forwards each value from the progress subject to speakResource; onCreate subscribes it while
   * the activity is at least STARTED.
   */
  private final class IntObserver extends Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      speakResource((Integer) it);
      return kotlin.Unit.INSTANCE;
    }

    IntObserver() {
      super(1);
    }
  }

  /**
   * Uses the first registered step of type "dimension". Example with three games: stored index 1
   * gives hasNext, stores 2 and opens the next dimension game. Index 2 gives no next, stores 0 and
   * moves on to the next step. Does nothing when no evaluation service is set or the chosen route
   * builder returns null.
   */
  @Override
  public void openEvaluationReport() {
    EvaluationService router = NavigationManager.INSTANCE.evaluationService;
    if (router != null) {
      EvaluationRouter service = (EvaluationRouter) router;
      // Stays false when no matching DimensionStep exists, so the flow then moves on to the next
      // step.
      boolean hasNext = false;
      Iterator<TrainingStep> iterator = StepRegistry.steps.iterator();
      Object item = null;
      while (iterator.hasNext()) {
        TrainingStep step = iterator.next();
        if (Intrinsics.areEqual((Object) step.type, (Object) "dimension")) {
          item = step;
          break;
        }
      }
      TrainingStep trainingStep = (TrainingStep) item;
      if (trainingStep instanceof TrainingStep.DimensionStep) {
        int index = service.repository.getDimensionGameIndex();
        hasNext = index < ((TrainingStep.DimensionStep) trainingStep).dimensionGameList.size() - 1;
        // The index is written before any route is built, so it is already saved if building the
        // route returns null.
        service.repository.preferences.setDimensionGameIndex(hasNext ? (index + 1) : 0);
      }
      Postcard routePostcard;
      if (hasNext) {
        routePostcard = service.buildDimensionRoute();
        if (routePostcard == null) {
          return;
        }
      } else {
        // moveToNextStep runs before buildStepRoute, so the route is built for the step after the
        // current one.
        service.moveToNextStep();
        routePostcard = service.buildStepRoute();
        if (routePostcard == null) {
          return;
        }
      }
      AppUtilsKt.navigate(routePostcard, this);
    }
  }

  /**
   * Kotlin property metadata for gameViewModel, built once when the class loads.
   */
  public static final KProperty[] gameViewModelProperties;

  static {
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DimensionGameBaseActivity.class), "gameViewModel", "getGameViewModel()Ltech/velvivan/focuscourse/training/viewmodel/DimensionGameViewModel;");
    Reflection.property1(property);
    KProperty[] array = {property};
    gameViewModelProperties = array;
  }

  public final boolean headbandContacted = true;
  public final boolean ttsEnabled = true;

  public abstract int getLayoutId();

  @Override
  public boolean isTtsEnabled() {
    return ttsEnabled;
  }

  public abstract void setupViews();

  @Override
  public boolean isHeadbandContacted() {
    return headbandContacted ? true : false;
  }

  @Override
  public int getScore() {
    // Uses the latest progress value as the score, or 0 while none is set.
    Integer score = (Integer) getGameViewModel().getProgress().getValue();
    return score != null ? score : 0;
  }

  public final Lazy gameViewModelDelegate;

  public final GuideViewModel getGameViewModel() {
    Lazy delegate = gameViewModelDelegate;
    return (GuideViewModel) delegate.getValue();
  }

  /**
   * The lazy resolves the view model on the first getGameViewModel call, with this activity as
   * owner, no qualifier, a parameters factory that returns null, and no extras.
   */
  public DimensionGameBaseActivity() {
    NullOwnerProvider nullOwnerProvider = NullOwnerProvider.INSTANCE;
    Lazy delegate = LazyKt.lazy(new ViewModelFactoryAction(this, null, nullOwnerProvider, null));
    gameViewModelDelegate = delegate;
  }

  public HashMap viewCache8;

  /**
   * Caches views by id in a map created on first use. A null from findViewById is stored as well,
   * but get then returns null, so later calls look the view up again.
   */
  @Override
  public View findCachedView(int i) {
    if (viewCache8 == null) viewCache8 = new HashMap();

    View view = (View) viewCache8.get(i);
    if (view == null) {
      view = findViewById(i);
      viewCache8.put(i, view);
    }
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The layout is set before super.onCreate, so its views exist by the time the base setup and
    // setupViews run.
    setContentView(getLayoutId());
    super.onCreate(savedInstanceState);

    hideNavigationBar();
    hideFocusBall();

    setupViews();

    AppUtilsKt.subscribeWithLife(
        getGameViewModel().getProgressSubject(),
        this, androidx.lifecycle.Lifecycle.State.STARTED, null, null, null,
        new IntObserver());
  }
}
