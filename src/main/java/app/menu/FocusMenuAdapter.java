/*
 * Binds a fixed array of menu items into RecyclerView rows and tracks which row is selected. Each
 * row is inflated once into a holder that caches its title and icon views. Binding fills the text
 * and icon from the item's resources and draws the selected row fully opaque and bold, with the
 * rest dimmed. A click listener built on each bind updates selectedIndex, calls the listener and
 * redraws every row, so selectedIndex is the state the adapter shares with its click listeners.
 */
package app.menu;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.bridge.ViewIds;

import tech.velvivan.focuscourse.evaluation.R;

public final class FocusMenuAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Rows read this array by position, so its order is the on-screen order; getItemCount follows
     * its length, and an empty array shows no rows.
     */
    public final FocusMenuItem[] items;

    /**
     * Called with the clicked item and its position, but only when the selection changes.
     */
    public final Function2<FocusMenuItem, Integer, Unit> listener;

    /**
     * Starts at 0, so the first row shows as selected until another is chosen.
     */
    public int selectedIndex;

    public FocusMenuAdapter(Context context, FocusMenuItem[] data, Function2<? super FocusMenuItem, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }

        this.context = context;
        this.items = data;
        this.listener = (Function2<FocusMenuItem, Integer, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;

        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        final FocusMenuItem item = items[position];
        boolean checked = position == selectedIndex;

        View view = viewHolder.itemView;

        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Unselected rows are drawn at 79% opacity, and fake bold below adds weight to the
        // selected title only.
        view.setAlpha(checked ? 1F : 0.79F);

        TextPaint textPaint = viewHolder.getTitleView().getPaint();
        Intrinsics.checkNotNullExpressionValue(textPaint, "holder.tvText.paint");
        textPaint.setFakeBoldText(checked);
        viewHolder.getTitleView().setText(context.getString(item.titleRes));
        viewHolder.iconView.setImageResource(item.iconRes);

        // Rebuilt on every bind so that the captured position matches the row's current position.
        viewHolder.itemView.setOnClickListener(new MenuItemClickListener(item, this, position, viewHolder));

    }

    /**
     * Only stores the index: rows keep their old look until the adapter is notified to rebind.
     */
    public final void setSelectedIndex(int positionIndex) {
        selectedIndex = positionIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_focus_menu_button, parent,false);

        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        FocusMenuAdapter.MenuViewHolder menuViewHolder = new FocusMenuAdapter.MenuViewHolder(itemView);

        return menuViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Finds the title and icon views once, at creation, so that binding does not search the row
     * each time.
     */
    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public final ImageView iconView;

        public final TextView getTitleView() {
            return titleView;
        }

        public MenuViewHolder(View itemView) {
            super(itemView);

            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }

            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(ViewIds.tv_menu_text);

            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemView.tv_menu_text");
            titleView = appCompatTextView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(ViewIds.iv_menu_icon);

            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.iv_menu_icon");
            iconView = appCompatImageView;
        }
    }
}
