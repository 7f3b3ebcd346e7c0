/*
 * JNA structure mirroring a native record of three strings: MAC, name and IP.
 */
package fusi.jna;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class DeviceInfo extends Structure {
    public String mac;
    public String name;
    public String ip;

    @Override
    public List<String> getFieldOrder() {
        // JNA lays fields out in this sequence, so it must match the native struct exactly.
        return Arrays.asList("mac", "name", "ip");
    }

    public static class DeviceInfoByReference extends DeviceInfo implements ByReference {}
    public static class DeviceInfoByValue extends DeviceInfo implements ByValue {}
}
