/* Stand-in for JsBridge 1.0.4 (lzyzsd, not served from Maven Central): a native handler the page can call. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
