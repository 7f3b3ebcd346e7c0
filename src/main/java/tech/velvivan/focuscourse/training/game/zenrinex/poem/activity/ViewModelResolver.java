/*
 * Koin view model lookup for the poem game, wrapped as a zero-argument function. The activity
 * holds it in a Lazy, so the lookup runs on the first getPoemZenrinexViewModel call and the result
 * is reused after that.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import kotlin.jvm.functions.Function0 ;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import game.poem.viewmodel.PoemZenrinexViewModel;

/**
 * Produces the PoemZenrinexViewModel for owner by class, using the stored qualifier, owner producer
 * and parameters. The activity passes null for qualifier and parameters.
 */
public final  class ViewModelResolver extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // Each call performs a new Koin lookup against owner; the Lazy is what keeps it to one.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(PoemZenrinexViewModel.class),this.qualifier, this.parameters);
    }

    public ViewModelResolver(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier,Function0 ownerProducer,Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner= owner;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    public final Function0 ownerProducer;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
    public final LifecycleOwner owner;
}
