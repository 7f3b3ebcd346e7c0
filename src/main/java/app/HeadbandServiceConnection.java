package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.TtsInterface;

import logging.core.Logger;

public final class HeadbandServiceConnection implements ServiceConnection {
  public final ServiceHost host;

  public HeadbandServiceConnection(ServiceHost host) {
    this.host = host;
  }

  @Override public void onServiceConnected(ComponentName name, IBinder service) {
    Logger.DEFAULT.log("onServiceConnected");
    // ttsService is assigned before the switch-on listener runs, so the listener already sees the
    // connected service.
    host.this$0.ttsService = TtsInterface.asInterface(service);
    host.this$0.getSwitchOnListener().invoke();
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    Logger.DEFAULT.log("onServiceDisconnected");
  }
}
