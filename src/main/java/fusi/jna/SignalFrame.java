/*
 * JNA structure for a native sample frame: an int size, a data pointer and two doubles.
 */
package fusi.jna;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SignalFrame extends Structure {
    public int size;
    /**
     * Only the pointer is mapped, so the reader must copy the samples out of native memory.
     */
    public Pointer data;
    public double sample_rate;
    public double pga;

    @Override
    public List<String> getFieldOrder() {
        return Arrays.asList("size", "data", "sample_rate", "pga");
    }

    public static class SignalFrameByReference extends SignalFrame implements ByReference {}
}
