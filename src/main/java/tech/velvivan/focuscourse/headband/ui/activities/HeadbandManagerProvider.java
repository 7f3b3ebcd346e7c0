package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.b.a;
import b0.o.c.l;

import app.navigation.NavigationManager;

/**
 * A single shared instance, since it holds no state.
 */
public final class HeadbandManagerProvider extends l implements a<Object> {
    public static final HeadbandManagerProvider INSTANCE = new HeadbandManagerProvider();

    public HeadbandManagerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The field is read each time invoke runs. It may be null, and updateHeadbandView handles
        // that case.
        return NavigationManager.INSTANCE.headbandService;
    }
}
