/*
 * Zero-argument Kotlin function that, when invoked, launches a TtsLaunchBlock coroutine in the
 * lifecycle scope of its TtsService.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.base.media.TtsService;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TtsServiceLauncher extends Lambda implements Function0 {

  public final TtsService service;

  public TtsServiceLauncher(TtsService service) {
    super(0);
    this.service = service;
  }

  /**
   * Returns the Job from launch; because the scope belongs to the service's lifecycle, the
   * coroutine is cancelled when that lifecycle is destroyed.
   */
  @Override
  public Object invoke() {
    // Starts the block in a coroutine scope obtained from the service, with default arguments
    return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(service), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TtsLaunchBlock(this));
  }

}
