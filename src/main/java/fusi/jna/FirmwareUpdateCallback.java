/*
 * JNA callback reporting a device MAC plus progress and total counts while fusi_update_firmware
 * runs.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface FirmwareUpdateCallback extends Callback {
    void invoke(final String mac, final int progress, final int total);
}
