package tech.velvivan.focuscourse.evaluation.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;

import androidx.lifecycle.LifecycleOwner;

/**
 * Each invoke passes the owner, the EvaluationEntryViewModel class, the qualifier and the
 * parameters factory to getViewModel. The activity stores the result in a Lazy field, so this runs once.
 */
public final class ViewModelInjector extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Function0 ownerFactory;
    public final Function0 parametersFactory;
    public final org.koin.core.qualifier.Qualifier qualifier;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(EvaluationEntryViewModel.class), this.qualifier, this.parametersFactory);
    }

    public ViewModelInjector(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerFactory, Function0 parametersFactory) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.ownerFactory = ownerFactory;
        this.parametersFactory = parametersFactory;
    }
}
