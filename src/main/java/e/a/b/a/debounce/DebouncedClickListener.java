/*
 * Click listener that forwards clicks to the host activity's handleClick, filtering out repeats by
 * time.
 */
package e.a.b.a.debounce;

import android.view.View;

import tech.velvivan.focuscourse.training.courseware.activity.CoursewareActivity;

// Ignores clicks that arrive within one second of the last handled click.
public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes.
     */
    public long lastClickTime;
    public final CoursewareActivity.ClickCallback host;

    public DebouncedClickListener(CoursewareActivity.ClickCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must be strictly greater than 1000 ms: clicks at 0 and 1000 ms after a handled
        // one are dropped, while one at 1001 ms is handled.
        if (currentTimeMillis - this.lastClickTime > 1000) {
            this.lastClickTime = currentTimeMillis;
            this.host.activity.handleClick();
        }
    }
}
