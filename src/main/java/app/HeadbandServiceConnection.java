/*
 * Binder callbacks for a service whose binder is wrapped as a TtsInterface. On connect, it stores
 * that interface in the host activity and runs the host's switch-on listener; on disconnect, it
 * only logs.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.media.TtsInterface;

import com.orhanobut.logger.Logger;

public final class HeadbandServiceConnection implements ServiceConnection {
  public final BaseActivity host;

  public HeadbandServiceConnection(BaseActivity host) {
    this.host = host;
  }

  @Override public void onServiceConnected(ComponentName name, IBinder service) {
    Logger.d("onServiceConnected");
    host.ttsService = TtsInterface.Stub.asInterface(service);
    host.getSwitchOnListener().invoke();
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    Logger.d("onServiceDisconnected");
  }
}
