/*
 * A zero-argument Kotlin function object. When invoked, it opens the system location-source
 * settings screen from the owning ChooseNetworkActivity and returns Unit.
 */
package app.headband.coroutine;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public final tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity owner;

  @Override
  public Object invoke() {
    this.owner.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    return Unit.INSTANCE;
  }

  public LocationSettingsAction(final tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity prompt) {
    // 0 is this function's arity.
    super(0);
    this.owner = prompt;
  }
}
