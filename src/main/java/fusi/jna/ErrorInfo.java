/*
 * JNA structure for a native error record: an integer code and a message string.
 */
package fusi.jna;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ErrorInfo extends Structure {
    public int code;
    public String message;

    @Override
    public List<String> getFieldOrder() {
        // This order fixes the native layout: the code comes first, then the message pointer.
        return Arrays.asList("code", "message");
    }

    public static class ErrorInfoByReference extends ErrorInfo implements ByReference {}
    public static class ErrorInfoByValue extends ErrorInfo implements ByValue {}
}
