/*
 * Kotlin lambda that installs a subscriber function as the headband's error listener, wrapped in a
 * ScanResultForwarder.
 */
package fusi.reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.BlinkSubjectFactory owner;

    public ScanSubscribeAction(HeadbandViewModel.BlinkSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: an argument that is not a Function1 throws ClassCastException.
        Function1 func = (Function1) o;
        owner.viewModel.headband.setErrorListener(new ScanResultForwarder(func));
        return Unit.INSTANCE;
    }
}
