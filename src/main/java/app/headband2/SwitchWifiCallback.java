package app.headband2;

import android.util.Log;

import app.util2.TextUtil;

public class SwitchWifiCallback implements fusi.jna.SwitchWifiCallback {
    public final FusiHeadband headband;
    public final SwitchListener switchListener;

    public SwitchWifiCallback(FusiHeadband headband, SwitchListener switchListener) {
        this.headband = headband;
        this.switchListener = switchListener;
    }

    /**
     * Code 0 passes true to the callback and any other code passes false. Only negative codes are
     * also logged. The listener is called through SwitchListener.
     */
    @Override
    public void invoke(final int code) {
        if (this.switchListener != null) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    SwitchListener listener = switchListener;
                    boolean cond =  code == 0;
                    listener.onSwitchResult(cond);
                    if (code < 0) {
                        Log.e("switchWifi", TextUtil.newBuilder("Failed with error:").append(Integer.toString(code)).toString());
                    }
                }
            });
        }
    }
}
