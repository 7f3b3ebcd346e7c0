/* Stand-in for JsBridge 1.0.4 (lzyzsd, not served from Maven Central): a WebView whose page and native side
   call each other's named handlers and get the answers back. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends android.webkit.WebView {
    /** The name the page reaches the native side by. */
    public static final String CHANNEL = "JsBridgeChannel";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int calls;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), CHANNEL);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "native" + ++calls;
        if (callBack != null) {
            callbacks.put(id, callBack);
        }
        toPage(message("handlerName", handlerName, "data", data, "callbackId", id));
    }

    private void toPage(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    private static JSONObject message(String... keysAndValues) {
        JSONObject message = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                message.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }

    /** What the page sends: a handler call {handlerName, data, callbackId} or an answer {responseId, responseData}. */
    public final class Channel {
        @JavascriptInterface
        public void send(String json) {
            // The page calls in on the WebView's own thread; handlers run on the main thread.
            main.post(() -> receive(json));
        }
    }

    private void receive(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        String callbackId = message.optString("callbackId");
        if (handler != null) {
            handler.handler(message.optString("data", null),
                    answer -> toPage(message("responseId", callbackId, "responseData", answer)));
        }
    }
}
