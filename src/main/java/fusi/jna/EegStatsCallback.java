/*
 * JNA callback carrying a device MAC and a pointer to a native PowerBands record.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface EegStatsCallback extends Callback {
    void invoke(final String mac, final PowerBands.PowerBandsByReference stats);
}
