package tech.velvivan.focuscourse.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

// Opens class management, ignoring clicks within a second of the last one
public final class ClassManagementClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The window counts from the last accepted click. Example: clicks at 5000 and 5800 ms open
        // once, and a click at 6100 ms opens again.
        if (now - this.lastClickTime > 1000) {
            this.lastClickTime = now;
            ARouter.getInstance().build("/classmanagement/main").navigation();
        }

    }
}
