/*
 * JNA callback carrying a device MAC and a double; it is registered through
 * set_meditation_callback.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface MeditationCallback extends Callback {
    void invoke(final String mac, final double meditation);
}
