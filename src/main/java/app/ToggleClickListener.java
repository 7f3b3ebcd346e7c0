/*
 * A click handler that flips an image view's selected state, saves the new state in the view
 * model, and then binds or stops the activity's TTS service to match.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ToggleClickListener implements View.OnClickListener {
  public final BaseActivity listener;
  public final AppCompatImageView view;
  public long lastClickTime;

  public ToggleClickListener(AppCompatImageView view, BaseActivity listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    long time = System.currentTimeMillis();

    // ignore clicks within one second of the last handled one
    if(time - lastClickTime > 1000) {
      // Clicks at most 1000 ms after the last handled one are dropped. With the last click handled
      // at 4000, a click at 4800 gives 800 and is ignored, while one at 5001 gives 1001 and runs.
      lastClickTime = time;

      view.setSelected(!view.isSelected());

      BaseActivity activity = listener;
      activity.getBaseViewModel().setTtsEnabled(view.isSelected());

      if (view.isSelected()) {
        activity.bindTtsService();
      } else if (activity.serviceBound) {
        // Teardown runs only when the activity has recorded a binding. The flag is cleared before
        // the switch-off listener runs.
        activity.stopService(activity.getTtsServiceIntent());
        activity.unbindService(activity.getTtsServiceConnection());
        activity.serviceBound = false;
        activity.getSwitchOffListener().invoke();
      }
    }
  }
}
