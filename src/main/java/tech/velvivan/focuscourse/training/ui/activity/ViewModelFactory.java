/*
 * Zero-argument function that resolves a LearningCourseViewModel through Koin for the stored
 * lifecycle owner, qualifier and parameters provider. LearningCourseActivity wraps it in a Kotlin
 * lazy, so invoke runs when the view model is first needed.
 */
package tech.velvivan.focuscourse.training.ui.activity;

import androidx.lifecycle.LifecycleOwner;

import app.training.guide2.LearningCourseViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner $this_sharedViewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;
    public final Function0 $extras;

    public ViewModelFactory(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, Function0 extras) {
        super(0);
        $this_sharedViewModel = owner;
        $qualifier = qualifier;
        $parameters = parameters;
        $extras = extras;
    }

    @Override
    public Object invoke() {
        // The view model type is passed as a Kotlin class reference built from the Java class.
        return LifecycleOwnerExtKt.getViewModel($this_sharedViewModel, Reflection.getOrCreateKotlinClass(LearningCourseViewModel.class), $qualifier, $parameters);
    }
}
