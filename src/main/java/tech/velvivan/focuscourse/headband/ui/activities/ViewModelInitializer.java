/*
 * Creates the activity's HeadbandViewModel through Koin's getViewModel when the lazy delegate
 * first asks for it. It passes the stored lifecycle owner, qualifier and parameters function, so
 * the instance follows that owner's ViewModel scope.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.headband.state.HeadbandViewModel;
import androidx.lifecycle.LifecycleOwner;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
  public final LifecycleOwner owner;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parameters;
  public final kotlin.jvm.functions.Function0 extra;

  /**
   * The lifecycle owner, qualifier and parameters function are passed to getViewModel with
   * HeadbandViewModel as the requested class; extra is read here but not included in that call.
   */
  @Override public final Object invoke() {
    LifecycleOwner owner = this.owner;
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parameters = this.parameters;
    kotlin.jvm.functions.Function0 extra = this.extra;
    return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HeadbandViewModel.class), qualifier, parameters);
  }

  public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters, kotlin.jvm.functions.Function0 extra) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.extra = extra;
  }
}
