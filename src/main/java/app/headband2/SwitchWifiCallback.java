package app.headband2;

import android.util.Log;

import app.headband.HeadbandCallbackAdapter;
import app.headband2.jna.SwitchWifiResultCallback;
import app.util2.TextUtil;

public class SwitchWifiCallback implements SwitchWifiResultCallback {
    public final FusiHeadband headband;
    public final SwitchListener switchListener;

    public SwitchWifiCallback(FusiHeadband headband, SwitchListener switchListener) {
        this.headband = headband;
        this.switchListener = switchListener;
    }

    /**
     * Code 0 passes true to the callback and any other code passes false. Only negative codes are
     * also logged. The listener must be a HeadbandCallbackAdapter.
     */
    @Override
    public void invoke(final int code) {
        if (this.switchListener != null) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    SwitchListener listener = switchListener;
                    boolean cond =  code == 0;
                    b0.o.c.k.a(((HeadbandCallbackAdapter) listener).callback.a(Boolean.valueOf(cond)), "invoke(...)");
                    if (code < 0) {
                        Log.e("switchWifi", TextUtil.newBuilder("Failed with error:").append(Integer.toString(code)).toString());
                    }
                }
            });
        }
    }
}
