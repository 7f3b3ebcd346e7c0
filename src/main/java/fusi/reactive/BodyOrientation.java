/*
 * Enumerates device orientations and maps an integer back to its constant through a lookup map
 * built once when the class loads.
 */
package fusi.reactive;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BodyOrientation {
    UNKNOWN,
    BOTTOM_UP,
    LEFT_ARM_END_UP,
    LEFT_ARM_END_DOWN,
    TOP_UP,
    LEFT_FACE_UP,
    LEFT_FACE_DOWN;

    public static final OrientationCompanion Companion = new OrientationCompanion(null);
    public static final Map<Integer, BodyOrientation> byOrdinal;

    // Lookup table from ordinal to constant, sized for at least 16 entries.
    static {
        BodyOrientation[] orientations = BodyOrientation.values();
        int capacity = MapsKt.mapCapacity(orientations.length);
        Map<Integer, BodyOrientation> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (BodyOrientation orientation : orientations) {
            // Keys are declaration positions, so UNKNOWN is 0 and LEFT_FACE_DOWN is 6; reordering
            // the constants changes what fromOrdinal returns for each integer.
            map.put(orientation.ordinal(), orientation);
        }
        byOrdinal = map;
    }

    public static final class OrientationCompanion {
        public OrientationCompanion(DefaultConstructorMarker marker) {
        }

        public final BodyOrientation fromOrdinal(int ordinal) {
            // Kotlin's getValue throws NoSuchElementException for a missing key, so fromOrdinal(7)
            // or fromOrdinal(-1) fails instead of returning null.
            return MapsKt.getValue(BodyOrientation.byOrdinal, ordinal);
        }
    }
}
