/* Stand-in for JsBridge 1.0.4 (lzyzsd, not served from Maven Central): puts the bridge into each loaded page. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    /**
     * The page's side: window.WebViewJavascriptBridge with registerHandler(name, fn(data, reply)) and
     * callHandler(name, data, fn(answer)), carried as JSON messages through BridgeWebView.Channel; the page
     * hears "WebViewJavascriptBridgeReady" once it is there.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,fn){var id='js'+(++n);if(fn)callbacks[id]=fn;"
            + BridgeWebView.CHANNEL + ".send(JSON.stringify({handlerName:name,data:data,callbackId:id}));},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(h)h(m.data,function(answer){" + BridgeWebView.CHANNEL
            + ".send(JSON.stringify({responseId:m.callbackId,responseData:answer}));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BRIDGE_JS, null);
    }
}
