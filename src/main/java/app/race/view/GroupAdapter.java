/*
 * Lays students out in rows: the list holds one row per spanCount students, and every row view has
 * six name slots. The adapter reports the number of rows, and binding row r fills its six slots
 * with names starting at index r * spanCount. An index past the end of items shows an empty
 * string, so the last row can be partly blank.
 */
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

public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final int spanCount;
    /**
     * The list starts empty, so the adapter reports 0 rows until a list is assigned to this public
     * field.
     */
    public List<SimpleStudentModel> items = kotlin.collections.CollectionsKt.emptyList();

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(View view) {
            super(view);
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
        }
    }

    public GroupAdapter(Context context, int spanCount) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.spanCount = spanCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The division is done in float and rounded up, so a partial row still counts: 13 items
        // with spanCount 6 give 13 / 6 = 2.17, which rounds up to 3 rows.
        return (int) (float) Math.ceil((float) items.size() / spanCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = inflater.inflate(LayoutIds.training_race_group_item, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new GroupViewHolder(inflate);
    }

    public final String getItemName(int i) {
        // Only the upper bound is checked; indexes at or past the list size give an empty name
        // instead of throwing.
        return i < items.size() ? items.get(i).getName() : "";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // Row 2 with spanCount 6 starts at item 12, so with 13 items slot one shows item 12 and
        // the other five slots are empty.
        int i2 = i * spanCount;
        View view = holder.itemView;
        // The six text views are found again on every bind because the holder keeps no references
        // to them.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.text_group_one);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "text_group_one");
        appCompatTextView.setText(getItemName(i2));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.text_group_two);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "text_group_two");
        appCompatTextView2.setText(getItemName(i2 + 1));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.text_group_three);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "text_group_three");
        appCompatTextView3.setText(getItemName(i2 + 2));
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(ViewIds.text_group_four);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "text_group_four");
        appCompatTextView4.setText(getItemName(i2 + 3));
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(ViewIds.text_group_five);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "text_group_five");
        appCompatTextView5.setText(getItemName(i2 + 4));
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(ViewIds.text_group_six);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "text_group_six");
        appCompatTextView6.setText(getItemName(i2 + 5));
    }
}
