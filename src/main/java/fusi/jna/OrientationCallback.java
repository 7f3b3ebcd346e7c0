/*
 * JNA callback carrying a device MAC and an integer orientation code.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface OrientationCallback extends Callback {
    void invoke(final String mac, final int orientation);
}
