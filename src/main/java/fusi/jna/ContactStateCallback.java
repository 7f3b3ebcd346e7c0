/*
 * JNA callback carrying a device MAC and an integer contact state code.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface ContactStateCallback extends Callback {
    void invoke(final String mac, final int contactState);
}
