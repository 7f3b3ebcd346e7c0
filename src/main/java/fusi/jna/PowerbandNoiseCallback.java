/*
 * JNA callback carrying only a device MAC; it is registered through set_powerband_noise_callback.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface PowerbandNoiseCallback extends Callback {
    void invoke(final String mac);
}
