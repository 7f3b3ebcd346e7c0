/*
 * JNA callback carrying a device MAC and an ErrorInfo record passed by value.
 */
package fusi.jna;

import com.sun.jna.Callback;

public interface ErrorCallback extends Callback {
    void invoke(final String mac, final ErrorInfo.ErrorInfoByValue errorInfo);
}
