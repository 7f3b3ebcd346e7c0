/*
 * Creates FeedbackViewModel for a lazy delegate: invoke asks Koin's LifecycleOwner getViewModel
 * extension for that class, scoped to the stored owner, with the stored qualifier and extras.
 * FeedbackActivity passes itself, a null qualifier, null extras and FeedbackNullProvider, and
 * wraps the factory in a lazy, so invoke runs at most once per activity.
 */
package tech.velvivan.focuscourse.preference.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.preference.viewmodel.FeedbackViewModel;

import androidx.lifecycle.LifecycleOwner;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class FeedbackViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner scope;
    public final Function0 extras;
    public final Function0 parameters;
    public final org.koin.core.qualifier.Qualifier qualifier;

    public FeedbackViewModelFactory(LifecycleOwner scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, Function0 extras) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.scope;
        // The parameters give null: the view model takes none.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), this.qualifier, this.extras);
    }
}
