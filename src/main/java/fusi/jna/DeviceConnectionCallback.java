/*
 * JNA callback carrying a device MAC and an integer connection state, used by fusi_connect and
 * set_device_connection_callback.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface DeviceConnectionCallback extends Callback {
    void invoke(final String mac, final int connectionState);
}
