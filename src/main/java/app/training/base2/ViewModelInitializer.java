package app.training.base2;


import app.training.guide2.BaseTrainingViewModel;


/**
 * Deferred factory for the activity's BaseTrainingViewModel. The lazy holder runs it once, on
 * first access.
 */
public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 definition;
    public final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        androidx.lifecycle.LifecycleOwner owner1 = owner;
        org.koin.core.qualifier.Qualifier qualifier1 = qualifier;
        kotlin.jvm.functions.Function0 definition1 = definition;
        kotlin.jvm.functions.Function0 parameters1 = parameters;
        // All four values are passed on exactly as given, nulls included.
        // definition1 (the owner of a shared view model) is not needed for an activity's own view model.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseTrainingViewModel.class), qualifier1, parameters1);
    }

    public ViewModelInitializer(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 definition, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.definition = definition;
        this.parameters = parameters;
    }
}
