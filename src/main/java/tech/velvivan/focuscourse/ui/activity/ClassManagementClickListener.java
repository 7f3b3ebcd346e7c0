package tech.velvivan.focuscourse.ui.activity;

import android.view.View;

import z.b.a.a.d.a;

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
            a.a().a("/classmanagement/main").navigation();
        }

    }
}
