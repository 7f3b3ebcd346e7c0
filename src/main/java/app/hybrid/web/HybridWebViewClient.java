/*
 * Page client that ends the loading phase. On an error it clears the activity's loadSuccess flag
 * and logs the failing request. When the page finishes, it hides the progress bar, label and hint.
 * It then either runs the success callback or shows the retry button and network error text. An
 * error reported before the page finishes therefore sends that load to the error branch.
 * RetryClickListener resets the flag before it reloads.
 */
package app.hybrid.web;

import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import com.orhanobut.logger.Logger;

public final class HybridWebViewClient extends BridgeWebViewClient {

    public final HybridWebActivity activity;
    /**
     * Invoked with no arguments when a page finishes while loadSuccess is still true.
     */
    public final kotlin.jvm.functions.Function0 onLoadSuccess;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        HybridWebActivity.setSwitchOffListener(activity).setVisibility( View.GONE);
        HybridWebActivity.setSwitchOnListener(activity).setVisibility( View.GONE);
        TextView tvLoadingHint = this.activity.tvLoadingHint;

        // A missing overlay field raises an uninitialized-property exception here instead of
        // failing later.
        if(tvLoadingHint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLoadingHint");
            throw (RuntimeException)null;
        }
        tvLoadingHint.setVisibility( View.GONE);
        // A success leaves the web view hidden; the callback decides when to reveal it, for
        // example through showWebView.
        if(activity.loadSuccess) {
            onLoadSuccess.invoke();
        } else {
            Button retryButton = this.activity.btnRetryLoad;

            if(retryButton != null) {
                retryButton.setVisibility( View.VISIBLE);
                TextView tvNetworkError = this.activity.tvNetworkError;
                if(tvNetworkError != null) {
                    tvNetworkError.setVisibility( View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNetworkError");
                    throw (RuntimeException)null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnRetryLoad");
                throw (RuntimeException)null;
            }
        }

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // This overload is called for errors on any resource the page requests, not only the main
        // document, so one failed sub-resource marks the whole load failed.
        activity.loadSuccess = false;

        // The log text is built only on API 23 and later.
        if(Build.VERSION.SDK_INT >= 23) {
            // Produces "url = <request url>, errMsg = <description>". A missing request or error
            // shows up as "null" in its slot.
            String errMsg = new StringBuilder("url = ").append(request != null? request.getUrl(): null).append(", errMsg = ").append(error != null ? error.getDescription() : null).toString();

            Object[] args = new Object[0];
            Logger.w(errMsg, args);
        }

    }

    public HybridWebViewClient(HybridWebActivity activity, final kotlin.jvm.functions.Function0 onLoadSuccess, final BridgeWebView webview) {

        // The bridge base class is given the web view so it can handle bridge messages for it.
        super(webview);
        this.activity = activity;
        this.onLoadSuccess = onLoadSuccess;
    }
}
