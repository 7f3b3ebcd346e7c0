/*
 * Shows the evaluation start screen. After the view is created it speaks an intro string through
 * the base fragment's speak method. A start click asks the evaluation view model to check
 * evaluation info and progress, passing a callback that builds a step route from the navigation
 * manager's evaluation service and navigates the hosting activity to it. The intro action is built
 * once in the constructor and handed to the base class through getOnViewCreatedAction. The view
 * cache is cleared when the view is destroyed.
 */
package tech.velvivan.focuscourse.evaluation.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.facade.Postcard;

import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.evaluation.R;
import app.util.AppUtilsKt;
import evaluation.navigation.EvaluationRouter;
import app.main.modules.evaluation.ui.fragments.EvaluationBaseFragment;

import java.util.HashMap;

public final class EvaluationMainFragment extends EvaluationBaseFragment {
    /**
     * Reported to the base class through getUseIntroTts, and always true here.
     */
    public final boolean useIntroTts = true;
    /**
     * Created in the constructor and returned by getOnViewCreatedAction, so onViewCreated runs it
     * after the superclass has set up the view.
     */
    public Function0<Unit> introTtsAction;
    /**
     * Not assigned in this class; clearViewCache empties it only when it is non-null.
     */
    public HashMap viewCache;

    public EvaluationMainFragment() {
        final class IntroTtsAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                EvaluationMainFragment.speakIntro(EvaluationMainFragment.this, R.string.evaluation_intro_tts);
                return Unit.INSTANCE;
            }

            IntroTtsAction() {
                super(0);
            }
        }
        this.introTtsAction = new IntroTtsAction();
    }

    @Override
    public boolean getUseIntroTts() {
        return useIntroTts;
    }

    @Override
    public Function0<Unit> getOnViewCreatedAction() {
        return introTtsAction;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails the Kotlin non-null parameter check, which throws before the
        // superclass sees it.
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view hierarchy already exists when the intro is spoken.
        getOnViewCreatedAction().invoke();
    }

    @Override
    public void onStartClicked() {
        final class OpenPostcardAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                EvaluationService host = NavigationManager.INSTANCE.evaluationService;
                // With no service registered the callback does nothing, and a null route likewise
                // skips navigation.
                if (host != null) {
                    // The host is cast to EvaluationRouter, so any other EvaluationService
                    // implementation throws ClassCastException here.
                    Postcard buildStepRoute = ((EvaluationRouter) host).buildStepRoute();
                    if (buildStepRoute != null) {
                        FragmentActivity requireActivity = EvaluationMainFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        AppUtilsKt.navigate(buildStepRoute, requireActivity);
                    }
                }
                return Unit.INSTANCE;
            }

            OpenPostcardAction() {
                super(0);
            }
        }
        // Navigation happens only if the view model invokes the callback after its check.
        getEvaluationMainViewModel().checkEvaluationInfoAndProgress(new OpenPostcardAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static bridge that lets the local action class reach the instance's speak method.
     */
    public static final void speakIntro(EvaluationMainFragment $this, int resId) {
        $this.speak(resId);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
