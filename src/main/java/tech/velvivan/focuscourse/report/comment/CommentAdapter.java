/*
 * A RecyclerView adapter that shows one CommentView per DimensionModel, passing each item's label
 * and rank. onCreateViewHolder inflates the comment layout and looks up the CommentView once per
 * holder. onBindViewHolder then only sets content on that held view.
 */
package tech.velvivan.focuscourse.report.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.preference.di.LayoutIds;
import app.preference.di.ViewIds;

import tech.velvivan.focuscourse.report.data.feedback.DimensionModel;
import tech.velvivan.focuscourse.report.widget.CommentView;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Holds the very list passed to the constructor, not a copy. Changing it needs the matching
     * notify call so the item count and bindings stay in step.
     */
    public final List<DimensionModel> items;

    public CommentAdapter(Context context, List<DimensionModel> data) {
        this.context = context;
        this.items = data;
    }

    @Override public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CommentViewHolder. viewType is
        // ignored, so there is a single row type.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        DimensionModel model = this.items.get(position);
        viewHolder.commentView.setContent(model.getLabel(), model.rank);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and RecyclerView attaches the
        // row itself.
        View itemView = LayoutInflater.from(this.context).inflate(LayoutIds.report_item_dimension_comment, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new CommentViewHolder(itemView);
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final CommentView commentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // If the layout lacks this id, the null check throws when the holder is created, not
            // later at bind time.
            CommentView view = itemView.findViewById(ViewIds.dimension_comment);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.dimension_comment");
            this.commentView = view;
        }
    }
}
