/*
 * Kotlin lambda that takes a subscriber function and installs it as the attention listener on the
 * view model's headband, wrapped in an AttentionForwarder.
 */
package fusi.reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttentionSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.AttentionSubjectFactory owner;

    public AttentionSubscribeAction(HeadbandViewModel.AttentionSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: an argument that is not a Function1 throws ClassCastException.
        Function1 func = (Function1) o;
        owner.viewModel.headband.setAttentionListener(new AttentionForwarder(func));
        return Unit.INSTANCE;
    }
}
