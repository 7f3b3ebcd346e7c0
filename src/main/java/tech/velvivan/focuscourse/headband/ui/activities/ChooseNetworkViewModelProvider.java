package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.b.a;
import b0.o.c.l;
import b0.o.c.t;

import app.headband.state.WifiListViewModel;

import y.m.o;
import y.u.w;

/**
 * Resolves the WifiListViewModel scoped to the given owner, passing the qualifier, parameters and
 * extra properties as they are. Any of these may be null, as in ChooseNetworkActivity.
 */
public final class ChooseNetworkViewModelProvider extends l implements a<WifiListViewModel> {
    public final a $extraProperties;
    public final a $parameters;
    public final e0.c.c.k.a $qualifier;
    public final o $this_activityViewModel;

    public ChooseNetworkViewModelProvider(o oVar, e0.c.c.k.a aVar, a aVar2, a aVar3) {
        super(0);
        this.$this_activityViewModel = oVar;
        this.$qualifier = aVar;
        this.$parameters = aVar2;
        this.$extraProperties = aVar3;
    }

    @Override
    public WifiListViewModel invoke() {
        return w.a(this.$this_activityViewModel, t.a(WifiListViewModel.class), this.$qualifier, this.$parameters, this.$extraProperties);
    }
}
