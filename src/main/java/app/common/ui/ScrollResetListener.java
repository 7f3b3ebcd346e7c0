/*
 * Scroll listener that scrolls webView back to its top-left origin on any scroll change of the
 * observed view.
 */
package app.common.ui;

import android.view.View;
import android.webkit.WebView;

public final class ScrollResetListener implements View.OnScrollChangeListener {
    public final WebView webView;

    public ScrollResetListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        webView.scrollTo(0, 0);
    }
}
