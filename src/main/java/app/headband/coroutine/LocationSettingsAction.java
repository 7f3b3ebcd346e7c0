package app.headband.coroutine;

import android.content.Intent;

import b0.k;
import b0.o.c.l;

public final class LocationSettingsAction extends l implements b0.o.b.a {
  public final LocationServicePrompt owner;

  @Override
  public Object invoke() {
    // Opens the system location-source settings screen; nothing here waits for or checks the
    // user's choice.
    this.owner.this$0.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    return k.a;
  }

  public LocationSettingsAction(final LocationServicePrompt prompt) {
    super(0);
    this.owner = prompt;
  }
}
