/*
 * Resolves WifiListViewModel through Koin's getViewModel, using the stored lifecycle owner,
 * qualifier and parameters function. ChooseNetworkActivity wraps an instance in a Lazy, so the
 * lookup runs only on first access, and passes itself as the owner.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.headband.state.WifiListViewModel;

import androidx.lifecycle.LifecycleOwner;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ChooseNetworkViewModelProvider extends Lambda<WifiListViewModel> implements kotlin.jvm.functions.Function0<WifiListViewModel> {
    public final kotlin.jvm.functions.Function0 $extraProperties;
    public final kotlin.jvm.functions.Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final LifecycleOwner $this_activityViewModel;

    public ChooseNetworkViewModelProvider(LifecycleOwner oVar, org.koin.core.qualifier.Qualifier aVar, kotlin.jvm.functions.Function0 aVar2, kotlin.jvm.functions.Function0 aVar3) {
        super(0);
        this.$this_activityViewModel = oVar;
        this.$qualifier = aVar;
        this.$parameters = aVar2;
        this.$extraProperties = aVar3;
    }

    @Override
    public WifiListViewModel invoke() {
        // Koin returns the view model tied to this owner, so repeated lookups for the same
        // activity share one instance.
        return (WifiListViewModel) LifecycleOwnerExtKt.getViewModel(this.$this_activityViewModel, Reflection.getOrCreateKotlinClass(WifiListViewModel.class), this.$qualifier, this.$parameters);
    }
}
