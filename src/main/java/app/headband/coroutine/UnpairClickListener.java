/*
 * Handles the Unpair click in MyHeadbandActivity. It ignores repeat clicks within one second, then
 * shows a ConfirmDialog with the unpair message and labels. The dialog holds an UnpairAction
 * which, when invoked, disconnects through the activity's headband view model and then navigates
 * to the standalone evaluation route with ARouter.
 */
package app.headband.coroutine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.base.drag.ConfirmDialog;
import tech.velvivan.focuscourse.R;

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
    // Same one-second rule as the connect listener: only a gap over 1000 ms from the last accepted
    // click shows the dialog.
    if (now - this.lastClickTime > 1000) {
      this.lastClickTime = now;
      // Declared locally so it can reach the enclosing activity. Nothing here runs until the
      // dialog invokes it.
      final class UnpairAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
          // Disconnect happens before navigation, so the next screen opens after the disconnect
          // call has returned.
          MyHeadbandActivity.access$getHeadbandInfoViewModel$p(UnpairClickListener.this.activity).disconnect();
          com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/evaluation/standalone_evaluation_entry").navigation();
          return Unit.INSTANCE;
        }

        public UnpairAction() {
          super(0);
        }
      }
      // The action is passed in, not run, so the click alone neither disconnects nor navigates.
      new ConfirmDialog(activity, null, R.string.hb_unpair_message,
          null, R.string.hb_unpair_headband, R.string.base_cancel, new UnpairAction(),
          null, null, true, 394).show();
    }
  }
}
