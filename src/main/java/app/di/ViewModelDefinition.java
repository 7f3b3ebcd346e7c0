package app.di;

import app.data.repository.TtsRepository;
import app.viewmodel.ViewModelFactory;

import b0.o.c.l;
import b0.o.c.t;

/**
 * Supplies ViewModelFactory, registered with kind Factory rather than Single.
 */
public final class ViewModelDefinition extends l implements b0.o.b.c {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        e0.c.c.m.a scope = (e0.c.c.m.a) receiver;
        // Resolving TtsRepository pulls in AliyunTokenApi, which pulls in the unnamed e0_2.
        return new ViewModelFactory(
                (TtsRepository) scope.a(t.a(TtsRepository.class), null, null));
    }

}
