/*
 * Kotlin lambda that installs a subscriber function as the headband's EEG data listener, wrapped
 * in an OrientationForwarder.
 */
package fusi.reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.ContactSubjectFactory owner;

    public ContactSubscribeAction(HeadbandViewModel.ContactSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: the argument must be a Function1, or a ClassCastException is thrown.
        Function1 func = (Function1) o;
        owner.viewModel.headband.setEegDataListener(new OrientationForwarder(func));
        return Unit.INSTANCE;
    }
}
