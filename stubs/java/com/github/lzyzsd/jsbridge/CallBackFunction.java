/* Stand-in for JsBridge 1.0.4 (lzyzsd, not served from Maven Central): the answer to a handler call. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
