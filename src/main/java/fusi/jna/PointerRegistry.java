/*
 * Static map from a MAC string to the native device pointer; subscribe actions read it before
 * registering native callbacks.
 */
package fusi.jna;

import com.sun.jna.Pointer;

import java.util.HashMap;
import java.util.Map;

public class PointerRegistry {
    public static Map<String, Pointer> pointers = new HashMap<>();

    /**
     * Returns null when the MAC has no entry.
     */
    public static Pointer lookup(final String mac) {
        return pointers.get(mac);
    }

    public static boolean contains(final String mac) {
        return pointers.containsKey(mac);
    }
}
