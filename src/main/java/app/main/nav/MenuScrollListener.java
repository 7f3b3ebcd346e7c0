/*
 * Keeps the menu's oval view moving with a RecyclerView: each scroll callback looks the oval up
 * through the activity and shifts its Y by minus the vertical delta.
 */
package app.main.nav;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.ViewIds;

import tech.velvivan.focuscourse.ui.activity.MainActivity;

public final class MenuScrollListener extends RecyclerView.OnScrollListener {

    public final MainActivity activity;

    public MenuScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }

        ImageView ivMenuOval = (AppCompatImageView) activity.findCachedView(ViewIds.iv_menu_oval);
        Intrinsics.checkNotNullExpressionValue(ivMenuOval, "iv_menu_oval");

        float y = ivMenuOval.getY();
        // dy is a per-call delta, so Y accumulates: dy = 12 moves an oval at 300 to 288.
        float newY = y - dy;
        ivMenuOval.setY(newY);
    }
}
