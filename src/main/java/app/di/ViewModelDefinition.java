/*
 * Builds a TtsViewModel around the TtsRepository resolved from the invoking scope; since that
 * repository is a Single, every view model made here shares one repository instance.
 */
package app.di;

import app.data.repository.TtsRepository;
import app.viewmodel.TtsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies TtsViewModel, registered with kind Factory rather than Single.
 */
public final class ViewModelDefinition extends Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // The lookup is unqualified, and the definition parameters passed to invoke are not
        // forwarded to the view model.
        return new TtsViewModel(
                (TtsRepository) scope.get(Reflection.getOrCreateKotlinClass(TtsRepository.class), null, null));
    }

}
