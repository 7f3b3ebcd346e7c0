/*
 * JNA callback receiving only a device MAC; it is registered through set_blink_callback.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface BlinkCallback extends Callback {
    void invoke(final String mac);
}
