package app.race.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.LayoutIds;
import app.di2.ViewIds;

import java.util.List;

import tech.velvivan.componentbase.domain.model.SimpleStudentModel;

/**
 * Shows students in rows, filling six name cells per row from items.
 */
public final class GroupAdapter extends RecyclerView.g {
    public final LayoutInflater inflater;
    public final int spanCount;
    public List<SimpleStudentModel> items = b0.l.i.e;

    public static final class GroupViewHolder extends RecyclerView.d0_2 {
        public GroupViewHolder(View view) {
            super(view);
            if (view == null) {
                b0.o.c.k.a("view");
                throw null;
            }
        }
    }

    public GroupAdapter(Context context, int spanCount) {
        if (context == null) {
            b0.o.c.k.a("context");
            throw null;
        }
        this.spanCount = spanCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int a() {
        // Row count rounds up. For example, 13 students with spanCount 6 give 3 rows, and the last
        // row holds one name.
        return (int) (float) Math.ceil((float) items.size() / spanCount);
    }

    @Override
    public RecyclerView.d0_2 b(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            b0.o.c.k.a("parent");
            throw null;
        }
        View inflate = inflater.inflate(LayoutIds.training_race_group_item, viewGroup, false);
        b0.o.c.k.a((Object) inflate, "view");
        return new GroupViewHolder(inflate);
    }

    public final String getItemName(int i) {
        // Returns an empty string past the end, so the spare cells of the last row stay blank.
        return i < items.size() ? items.get(i).getName() : "";
    }

    @Override
    public void b(RecyclerView.d0_2 holder, int i) {
        if (holder == null) {
            b0.o.c.k.a("holder");
            throw null;
        }
        // First student index for this row. For example, row 2 with spanCount 6 starts at index
        // 12.
        int i2 = i * spanCount;
        View view = holder.a_4;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.text_group_one);
        b0.o.c.k.a((Object) appCompatTextView, "text_group_one");
        appCompatTextView.setText(getItemName(i2));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.text_group_two);
        b0.o.c.k.a((Object) appCompatTextView2, "text_group_two");
        // Six cells are always filled, so rows match the list one-to-one only when spanCount is 6.
        appCompatTextView2.setText(getItemName(i2 + 1));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.text_group_three);
        b0.o.c.k.a((Object) appCompatTextView3, "text_group_three");
        appCompatTextView3.setText(getItemName(i2 + 2));
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(ViewIds.text_group_four);
        b0.o.c.k.a((Object) appCompatTextView4, "text_group_four");
        appCompatTextView4.setText(getItemName(i2 + 3));
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(ViewIds.text_group_five);
        b0.o.c.k.a((Object) appCompatTextView5, "text_group_five");
        appCompatTextView5.setText(getItemName(i2 + 4));
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(ViewIds.text_group_six);
        b0.o.c.k.a((Object) appCompatTextView6, "text_group_six");
        appCompatTextView6.setText(getItemName(i2 + 5));
    }
}
