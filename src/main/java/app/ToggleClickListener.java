package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ToggleClickListener implements View.OnClickListener {
  public final ToggleHost listener;
  public final AppCompatImageView view;
  public long lastClickTime;

  public ToggleClickListener(AppCompatImageView view, ToggleHost listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    long time = System.currentTimeMillis();

    // ignore clicks within one second of the last handled one
    if(time - lastClickTime > 1000) {
      lastClickTime = time;

      // Selection flips first. The view model update and the service calls below read the new
      // state.
      view.setSelected(!view.isSelected());

      BaseActivity activity = listener.this$0;
      BaseActivity.baseViewModelOf(activity).setSwitchOn(view.isSelected());

      if (view.isSelected()) {
        activity.bindTtsService();
      } else if (activity.serviceBound) {
        activity.stopService(activity.getTtsServiceIntent2());
        activity.unbindService(activity.getTtsServiceConnection2());
        activity.serviceBound = false;
        activity.getSwitchOffListener().invoke();
      }
    }
  }
}
