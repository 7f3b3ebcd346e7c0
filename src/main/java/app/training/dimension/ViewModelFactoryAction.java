/*
 * Defers the lookup of a GuideViewModel through Koin. The constructor captures an owner, a
 * qualifier and two factories. invoke resolves the view model for that owner with the qualifier
 * and the extras factory. DimensionGameBaseActivity wraps an instance in a lazy, so the lookup
 * happens on first access only.
 */
package app.training.dimension;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.training.guide2.GuideViewModel;

import androidx.lifecycle.LifecycleOwner;

public final class ViewModelFactoryAction extends Lambda implements kotlin.jvm.functions.Function0 {

  public final LifecycleOwner owner;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parametersFactory;
  public final kotlin.jvm.functions.Function0 extrasFactory;

  /**
   * Any argument other than the owner may be null; the dimension base activity passes null for the
   * qualifier and the extras.
   */
  public ViewModelFactoryAction(LifecycleOwner owner,
      org.koin.core.qualifier.Qualifier qualifier,
      kotlin.jvm.functions.Function0 parametersFactory,
      kotlin.jvm.functions.Function0 extrasFactory) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parametersFactory = parametersFactory;
    this.extrasFactory = extrasFactory;
  }

  @Override
  public Object invoke() {
    LifecycleOwner localOwner = owner;
    org.koin.core.qualifier.Qualifier localQualifier = qualifier;
    kotlin.jvm.functions.Function0 localParameters = parametersFactory;
    kotlin.jvm.functions.Function0 localExtras = extrasFactory;
    // localParameters (the owner of a shared view model) is not needed for an activity's own view model.
    return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(localOwner,
        Reflection.getOrCreateKotlinClass(GuideViewModel.class), localQualifier, localExtras);
  }
}
