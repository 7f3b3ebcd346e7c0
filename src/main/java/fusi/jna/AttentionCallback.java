/*
 * JNA callback the native library invokes with a device MAC and a double attention value.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface AttentionCallback extends Callback {
    void invoke(final String mac, final double attention);
}
