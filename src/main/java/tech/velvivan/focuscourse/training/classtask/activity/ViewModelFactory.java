/*
 * Serves as the initializer of a Kotlin Lazy. On its single run it resolves TrainingViewModel
 * through Koin for the stored lifecycle owner, using the stored qualifier and parameter supplier.
 * ClassTaskActivity wraps it with LazyKt.lazy, so this lookup happens on the first
 * getClassTaskViewModel call and the Lazy keeps the result.
 */
package tech.velvivan.focuscourse.training.classtask.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import e.a.b.a.warning.viewmodel.TrainingViewModel;

import androidx.lifecycle.LifecycleOwner;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Resolves the class task view model for the given lifecycle owner.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner scope;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.scope;
        org.koin.core.qualifier.Qualifier viewModelQualifier = this.qualifier;
        Function0 owners = this.ownerProvider;
        Function0 parameters = this.parametersProvider;
        // The requested class is always TrainingViewModel, whatever owner or qualifier is stored.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TrainingViewModel.class), viewModelQualifier, parameters);
    }

    /**
     * ClassTaskActivity passes null for the qualifier and the parameters, and NullProvider for the
     * owner provider.
     */
    public ViewModelFactory(LifecycleOwner scope, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }
}
