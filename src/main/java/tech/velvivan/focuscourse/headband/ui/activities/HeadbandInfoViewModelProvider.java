package tech.velvivan.focuscourse.headband.ui.activities;

import android.content.ComponentCallbacks;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import app.headband.state.HeadbandInfoViewModel;

import y.u.w;

/**
 * Resolves HeadbandInfoViewModel for the given component. MyHeadbandActivity passes itself with a
 * null qualifier and null parameters.
 */
public final class HeadbandInfoViewModelProvider extends l implements a {
    public final ComponentCallbacks val$callbacks;
    public final e0.c.c.k.a val$qualifier;
    public final a val$parameters;

    public HeadbandInfoViewModelProvider(ComponentCallbacks componentCallbacks, e0.c.c.k.a qualifier, a parameters) {
        super(0);
        this.val$callbacks = componentCallbacks;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.val$callbacks;
        // The qualifier and parameters are passed through unchanged on every invoke call.
        return w.a(componentCallbacks).b.a(t.a(HeadbandInfoViewModel.class), this.val$qualifier, this.val$parameters);
    }
}
