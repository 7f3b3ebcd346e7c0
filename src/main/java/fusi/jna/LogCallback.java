/*
 * JNA callback receiving one message string; it is registered globally through set_log_callback,
 * not per device.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface LogCallback extends Callback {
    void invoke(String message);
}
