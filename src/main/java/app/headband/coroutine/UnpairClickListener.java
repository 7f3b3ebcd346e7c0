package app.headband.coroutine;

import android.view.View;

import b0.k;
import b0.o.c.l;

import app.base.drag.ConfirmDialog;
import app.course.feature.headband.StringIds;

import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity;

/**
 * Dispatch user 'Unpair' action.
 */
public final class UnpairClickListener implements View.OnClickListener {

  public long lastClickTime;
  public final MyHeadbandActivity activity;

  public UnpairClickListener(final MyHeadbandActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    long now = System.currentTimeMillis();
    // Clicks within 1000 ms of the last accepted one are ignored; taps at 0, 600 and 1200 ms open
    // two dialogs.
    if (now - this.lastClickTime > 1000) {
      this.lastClickTime = now;
      final class UnpairAction extends l implements b0.o.b.a {
        @Override
        public Object invoke() {
          // Runs only on confirm: unpair first, then go to the standalone evaluation entry route.
          MyHeadbandActivity.headbandInfoViewModelOf(UnpairClickListener.this.activity).unpair();
          z.b.a.a.d.a.a().a("/evaluation/standalone_evaluation_entry").navigation();
          return k.a;
        }

        public UnpairAction() {
          super(0);
        }
      }
      new ConfirmDialog(activity, null, StringIds.hb_unpair_message,
          null, StringIds.hb_unpair_headband, StringIds.base_cancel, new UnpairAction(),
          null, null, true, 394).show();
    }
  }
}
