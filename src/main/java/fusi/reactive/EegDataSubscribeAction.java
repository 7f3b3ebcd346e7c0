/*
 * Kotlin lambda that installs a subscriber function as the headband's EEG stats listener, wrapped
 * in an EegSampleForwarder.
 */
package fusi.reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EegDataSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.OrientationSubjectFactory owner;

    public EegDataSubscribeAction(HeadbandViewModel.OrientationSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: the argument must be a Function1, or a ClassCastException is thrown.
        Function1 func = (Function1) o;
        owner.viewModel.headband.setEegStatsListener(new EegSampleForwarder(func));
        return Unit.INSTANCE;
    }
}
