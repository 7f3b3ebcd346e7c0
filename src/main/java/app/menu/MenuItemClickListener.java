/*
 * Handles a tap on one menu row, using the item and position captured when the row was bound.
 */
package app.menu;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final FocusMenuItem item;
    public final FocusMenuAdapter adapter;
    public final int position;

    public MenuItemClickListener(final FocusMenuItem item, final FocusMenuAdapter adapter, final int position, FocusMenuAdapter.MenuViewHolder viewHolder) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the row that is already selected does nothing: there is no callback and no
        // redraw.
        if (this.adapter.selectedIndex != this.position) {
            // The index is stored before the callback, so the listener already sees the new
            // selection; the full rebind then moves the highlight.
            this.adapter.selectedIndex = this.position;
            this.adapter.listener.invoke(this.item, this.position);
            this.adapter.notifyDataSetChanged();
        }
    }

}
