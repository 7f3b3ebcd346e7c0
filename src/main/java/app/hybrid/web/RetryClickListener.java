/*
 * Retry button handler. It ignores clicks within one second of the last accepted click. Otherwise
 * it resets the activity's loadSuccess flag, reloads the web view, hides the error overlay and
 * shows the progress bar, label and loading hint again.
 */
package app.hybrid.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Holds 0 until the first accepted click, so the first click always passes the time check.
     */
    public long lastClickTime;
    public final HybridWebActivity host;


    @Override
    public void onClick(View v) {
        final long currentTime = System.currentTimeMillis();
        // Example: a click at 5000 ms after one at 4200 ms differs by 800 and is dropped. A click
        // at 5300 differs by 1100 and goes through. A gap of exactly 1000 is also dropped.
        if(currentTime - this.lastClickTime <= 1000L) {
        } else {
            this.lastClickTime = currentTime;
            // The flag is reset before the reload so that a load with no error reaches the success
            // callback in HybridWebViewClient.
            host.loadSuccess = true;
            final WebView webView = host.getWebView();
            if(webView != null) {
                webView.reload();
            }

            final Button retryButton = host.btnRetryLoad;
            // If an overlay field is missing, an uninitialized-property exception is raised after
            // the flag reset and reload have already happened.
            if(retryButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnRetryLoad");
                throw (RuntimeException)null;
            } else {
                retryButton.setVisibility(View.GONE);
                TextView textView = host.tvNetworkError;
                if(textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNetworkError");
                    throw (RuntimeException)null;
                } else {
                    textView.setVisibility(View.GONE);
                    HybridWebActivity.setSwitchOffListener(host).setVisibility(View.VISIBLE);
                    HybridWebActivity.setSwitchOnListener(host).setVisibility(View.VISIBLE);
                    textView = host.tvLoadingHint;
                    if(textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLoadingHint");
                        throw (RuntimeException)null;
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public RetryClickListener(final HybridWebActivity host) {
        super();
        this.host = host;
    }
}
