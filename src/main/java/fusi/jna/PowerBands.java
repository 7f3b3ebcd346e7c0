/*
 * JNA structure for a native record: a device pointer followed by six doubles for delta, theta,
 * alpha, low beta, high beta and gamma.
 */
package fusi.jna;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class PowerBands extends Structure {
    public Pointer device;
    public double delta;
    public double theta;
    public double alpha;
    public double lowBeta;
    public double highBeta;
    public double gamma;

    @Override
    public List<String> getFieldOrder() {
        // The order must match the native struct; moving any field shifts the offset of every
        // field after it.
        return Arrays.asList("device", "delta", "theta", "alpha", "lowBeta", "highBeta", "gamma");
    }

    public static class PowerBandsByReference extends PowerBands implements ByReference {}
}
