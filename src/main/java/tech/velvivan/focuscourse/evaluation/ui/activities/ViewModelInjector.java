package tech.velvivan.focuscourse.evaluation.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;

import y.m.o;
import y.u.w;

/**
 * Each invoke passes the owner, the EvaluationEntryViewModel class, the qualifier and both
 * factories to w.a. The activity stores the result in a Lazy field, so this runs once.
 */
public final class ViewModelInjector extends Lambda implements Function0 {
    public final o owner;
    public final Function0 ownerFactory;
    public final Function0 parametersFactory;
    public final e0.c.c.k.a qualifier;

    @Override
    public Object invoke() {
        return w.a(this.owner, Reflection.getOrCreateKotlinClass(EvaluationEntryViewModel.class), this.qualifier, this.ownerFactory, this.parametersFactory);
    }

    public ViewModelInjector(o owner, e0.c.c.k.a qualifier, Function0 ownerFactory, Function0 parametersFactory) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.ownerFactory = ownerFactory;
        this.parametersFactory = parametersFactory;
    }
}
