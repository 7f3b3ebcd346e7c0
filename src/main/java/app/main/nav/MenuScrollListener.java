package app.main.nav;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import b0.o.c.k;

import app.bridge.ViewIds;

import tech.velvivan.focuscourse.ui.activity.MainActivity;

public final class MenuScrollListener extends RecyclerView.t {

    public final MainActivity activity;

    public MenuScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        // A null recyclerView throws NullPointerException.
        if (recyclerView == null) {
            k.a("recyclerView");
            throw null;
        }

        ImageView ivMenuOval = (AppCompatImageView) activity.findCachedView(ViewIds.iv_menu_oval);
        k.a(ivMenuOval, "iv_menu_oval");

        float y = ivMenuOval.getY();
        // Moves the oval opposite to the scroll so it follows the content. With y = 100 and dy =
        // 30 it moves to 70.
        float newY = y - dy;
        ivMenuOval.setY(newY);
    }
}
