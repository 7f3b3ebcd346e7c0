package tech.velvivan.focuscourse.evaluation.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import b0.k;
import b0.o.c.l;

import com.alibaba.android.arouter.facade.Postcard;

import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.main.modules.evaluation.EvaluationStrings;
import app.main.modules.evaluation.services.EvaluationServiceImpl;
import app.main.modules.evaluation.ui.fragments.EvaluationBaseFragment;

import java.util.HashMap;

/**
 * Entry screen of the evaluation flow. It speaks an intro once its view is created, and on start
 * it opens the route built by the navigation host.
 */
public final class EvaluationMainFragment extends EvaluationBaseFragment {
    public final boolean useIntroTts = true;
    public b0.o.b.a<k> introTtsAction;
    public HashMap viewCache;

    public EvaluationMainFragment() {
        // The intro action is built once here, so getOnViewCreatedAction hands back the same
        // instance every time the view is recreated.
        final class IntroTtsAction extends l implements b0.o.b.a<k> {
            @Override
            public k invoke() {
                EvaluationMainFragment.speakIntro(EvaluationMainFragment.this, EvaluationStrings.evaluation_intro_tts);
                return k.a;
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
    public b0.o.b.a<k> getOnViewCreatedAction() {
        return introTtsAction;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails fast before the superclass sees it.
        if (view == null) {
            b0.o.c.k.a("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the view is fully set up before the intro is
        // spoken.
        getOnViewCreatedAction().invoke();
    }

    @Override
    public void onStartClicked() {
        final class OpenPostcardAction extends l implements b0.o.b.a<k> {
            @Override
            public k invoke() {
                // With no navigation host, or no route built, the start action does nothing.
                EvaluationService host = NavigationManager.INSTANCE.navigationHost;
                if (host != null) {
                    // The host is cast to EvaluationServiceImpl, so any other EvaluationService
                    // implementation throws ClassCastException here.
                    Postcard buildStepRoute = ((EvaluationServiceImpl) host).buildStepRoute();
                    if (buildStepRoute != null) {
                        FragmentActivity requireActivity = EvaluationMainFragment.this.requireActivity();
                        b0.o.c.k.a(requireActivity, "requireActivity()");
                        e0.c.c.j.b.a(buildStepRoute, requireActivity);
                    }
                }
                return k.a;
            }

            OpenPostcardAction() {
                super(0);
            }
        }
        // Navigation happens only if and when the view model invokes this action.
        getEvaluationMainViewModel().start(new OpenPostcardAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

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
