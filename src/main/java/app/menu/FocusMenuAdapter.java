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

import b0.k;

import app.bridge.ViewIds;

import tech.velvivan.focuscourse.evaluation.R;

/**
 * Shows a fixed array of menu items. The row at selectedIndex is highlighted, and since
 * selectedIndex starts at 0, the first row starts selected.
 */
public final class FocusMenuAdapter extends RecyclerView.g {
    public final Context context;

    public final FocusMenuItem[] items;

    public final b0.o.b.c<FocusMenuItem, Integer, k> listener;

    public int selectedIndex;

    public FocusMenuAdapter(Context context, FocusMenuItem[] data, b0.o.b.c<? super FocusMenuItem, ? super Integer, k> listener) {
        if (context == null) {
            b0.o.c.k.a("context");
            throw null;
        }
        if (data == null) {
            b0.o.c.k.a("data");
            throw null;
        }
        if (listener == null) {
            b0.o.c.k.a("listener");
            throw null;
        }

        this.context = context;
        this.items = data;
        // An unchecked cast narrows the wildcard listener type so it can be called with concrete
        // arguments.
        this.listener = (b0.o.b.c<FocusMenuItem, Integer, k>) listener;
    }

    @Override
    public void b(RecyclerView.d0_2 holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;

        if (viewHolder == null) {
            b0.o.c.k.a("holder");
            throw null;
        }

        // position must be inside items, or ArrayIndexOutOfBoundsException is thrown.
        final FocusMenuItem item = items[position];
        boolean checked = position == selectedIndex;

        View view = viewHolder.a_4;

        b0.o.c.k.a(view, "holder.itemView");
        // The selected row is fully opaque with a bold title. The others are drawn at 0.79 alpha.
        view.setAlpha(checked ? 1F : 0.79F);

        TextPaint textPaint = viewHolder.getTitleView().getPaint();
        b0.o.c.k.a(textPaint, "holder.tvText.paint");
        textPaint.setFakeBoldText(checked);
        viewHolder.getTitleView().setText(context.getString(item.titleRes));
        viewHolder.iconView.setImageResource(item.iconRes);

        // A new listener is made on every bind and captures this bind's position.
        viewHolder.a_4.setOnClickListener(new MenuItemClickListener(item, this, position, viewHolder));

    }

    /**
     * Only stores the index. It neither calls the listener nor refreshes rows.
     */
    public final void setSelectedIndex(int positionIndex) {
        selectedIndex = positionIndex;
    }

    @Override
    public RecyclerView.d0_2 b(ViewGroup parent, int viewType) {
        if (parent == null) {
            b0.o.c.k.a("parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_focus_menu_button, parent,false);

        b0.o.c.k.a(itemView, "itemView");
        FocusMenuAdapter.MenuViewHolder menuViewHolder = new FocusMenuAdapter.MenuViewHolder(itemView);

        return menuViewHolder;
    }

    @Override
    public int a() {
        // The count is the array length, which never changes for this adapter.
        return items.length;
    }

    public static final class MenuViewHolder extends RecyclerView.d0_2 {
        public final TextView titleView;

        public final ImageView iconView;

        public final TextView getTitleView() {
            return titleView;
        }

        /**
         * The layout must contain both tv_menu_text and iv_menu_icon.
         */
        public MenuViewHolder(View itemView) {
            super(itemView);

            if (itemView == null) {
                b0.o.c.k.a("itemView");
                throw null;
            }

            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(ViewIds.tv_menu_text);

            b0.o.c.k.a(appCompatTextView, "itemView.tv_menu_text");
            titleView = appCompatTextView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(ViewIds.iv_menu_icon);

            b0.o.c.k.a(appCompatImageView, "itemView.iv_menu_icon");
            iconView = appCompatImageView;
        }
    }
}
