/*
 * Handles clicks in MyHeadbandActivity by starting HeadbandConnectActivity with an explicit
 * intent. A click counts only if more than one second has passed since the last accepted click.
 */
package app.headband.coroutine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;

import tech.velvivan.focuscourse.headband.ui.activities.HeadbandConnectActivity;
import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity;

/**
 * Opens the headband connection screen.
 */
public final class ConnectClickListener implements View.OnClickListener {

  /**
   * Time in milliseconds of the last accepted click. It starts at 0, so the first click always
   * passes.
   */
  public long lastClickTime;
  public final MyHeadbandActivity activity;

  public ConnectClickListener(final MyHeadbandActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    long currentTimeMills = System.currentTimeMillis();
    // Example: if the last accepted click was at 5000, a click at 5800 gives 800, which is not
    // over 1000, so it is ignored. A click at 6001 is accepted.
    if (currentTimeMills - this.lastClickTime > 1000) {
      // Updated only on accepted clicks, so ignored taps do not push the window forward.
      this.lastClickTime = currentTimeMills;

      Context context = this.activity;
      kotlin.Pair[] pairs = new kotlin.Pair[0];
      Intent intent = new Intent(context, HeadbandConnectActivity.class);
      if (pairs.length == 0 ^ true) {
        intent.putExtras(androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length)));
      }

      context.startActivity(intent);
    }
  }
}
