/*
 * JNA callback carrying a device MAC and a pointer to a native SignalFrame.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface EegDataCallback extends Callback {
    void invoke(final String mac, final SignalFrame.SignalFrameByReference data);
}
