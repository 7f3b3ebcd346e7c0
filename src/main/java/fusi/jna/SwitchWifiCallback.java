/*
 * JNA callback receiving only an integer status from fusi_switch_wifi.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface SwitchWifiCallback extends Callback {
    void invoke(final int status);
}
