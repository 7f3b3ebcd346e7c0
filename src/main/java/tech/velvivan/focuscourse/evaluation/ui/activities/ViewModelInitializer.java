/*
 * Adapts a Koin view model lookup for EvaluationMainViewModel into a zero-argument function, so it
 * can be handed to kotlin.LazyKt.lazy.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationMainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

/**
 * Each invoke calls getViewModel again. The view model is reused only through the Lazy that wraps this
 * initializer in EvaluationMainActivity.
 */
public final class ViewModelInitializer
    extends Lambda<Object> implements Function0<Object> {
  public final LifecycleOwner owner;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final Function0 parameters;
  public final Function0 extrasProducer;

  @Override
  public Object invoke() {
    // Asks Koin for an EvaluationMainViewModel tied to owner, forwarding the stored qualifier and
    // extras producer.
    return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(EvaluationMainViewModel.class), qualifier, extrasProducer);
  }

  public ViewModelInitializer(
      LifecycleOwner owner,
      org.koin.core.qualifier.Qualifier qualifier,
      Function0 parameters,
      Function0 extrasProducer) {
    // Arity 0 matches the Function0 interface this lambda implements.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.extrasProducer = extrasProducer;
  }
}
