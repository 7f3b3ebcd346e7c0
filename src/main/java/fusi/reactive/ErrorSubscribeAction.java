/*
 * Kotlin lambda that installs a subscriber function as the headband's orientation listener,
 * wrapped in an ErrorForwarder.
 */
package fusi.reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.ErrorSubjectFactory owner;

    public ErrorSubscribeAction(HeadbandViewModel.ErrorSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: an argument that is not a Function1 throws ClassCastException.
        Function1 func = (Function1) o;
        owner.viewModel.headband.setOrientationListener(new ErrorForwarder(func));
        return Unit.INSTANCE;
    }
}
