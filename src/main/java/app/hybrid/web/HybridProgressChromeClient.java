/*
 * Mirrors page load progress into the hosting activity's loading overlay: each progress update
 * animates the activity's progress bar to the new value and rewrites its percent label.
 */
package app.hybrid.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.di2.StringIds;

public final class HybridProgressChromeClient extends WebChromeClient {
   public final HybridWebActivity activity;

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      HybridWebActivity.setSwitchOffListener(activity).animateTo(newProgress);
      // The progress value (0 to 100 for WebChromeClient) is passed as the single format argument
      // of the percent string resource.
      HybridWebActivity.setSwitchOnListener(activity).setText(activity.getString(StringIds.training_progress_with_percent, new Object[]{newProgress}));
   }

   public HybridProgressChromeClient(HybridWebActivity activity) {
      super();
      this.activity = activity;
   }
}
