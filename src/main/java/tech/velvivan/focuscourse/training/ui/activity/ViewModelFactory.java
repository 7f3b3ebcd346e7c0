package tech.velvivan.focuscourse.training.ui.activity;

import androidx.lifecycle.LifecycleOwner;

import app.training.guide2.LearningCourseViewModel;

import b0.o.c.t;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import y.u.w;

/**
 * Resolves LearningCourseViewModel for the given owner with the stored qualifier, parameters and
 * extras. LearningCourseActivity passes itself, a null qualifier, null extras and
 * NoParamsProvider.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner $this_sharedViewModel;
    public final e0.c.c.k.a $qualifier;
    public final Function0 $parameters;
    public final Function0 $extras;

    public ViewModelFactory(LifecycleOwner owner, e0.c.c.k.a qualifier, Function0 parameters, Function0 extras) {
        super(0);
        $this_sharedViewModel = owner;
        $qualifier = qualifier;
        $parameters = parameters;
        $extras = extras;
    }

    @Override
    public Object invoke() {
        return w.a($this_sharedViewModel, t.a(LearningCourseViewModel.class), $qualifier, $parameters, $extras);
    }
}
