/*
 * Shows one ItemProperty as a 3x3 preview grid. Every cell is an ImageView of the property's shape
 * icon tinted with its color, and cells outside the property's mode group are hidden. The look is
 * fixed when the view is created, and binding only decides visibility by cell index.
 */
package app.training.diff;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.AppUtilsKt;

public final class FindDiffPreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemProperty property;

    public static final class FindDiffPreviewHolder extends RecyclerView.ViewHolder {
        public FindDiffPreviewHolder(View view) {
            super(view);
        }
    }

    public FindDiffPreviewAdapter(Context context, ItemProperty itemProperty) {
        this.context = context;
        this.property = itemProperty;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Index 1 of a shape's pair is the filled icon and index 0 is the outline.
        int intValue = ((Number) ((List) FindDiffHelper.Companion.getShapeIconPairs().get(this.property.shapeIndex)).get(this.property.isFill() ? 1 : 0)).intValue();
        ImageView imageView = new ImageView(this.context);
        // Each cell is a 38 dp square, converted to pixels.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(AppUtilsKt.dpToPxInt(38.0f), AppUtilsKt.dpToPxInt(38.0f)));
        imageView.setImageResource(intValue);
        imageView.setColorFilter(ContextCompat.getColor(this.context, ((Number) FindDiffHelper.Companion.getColorResIds().get(this.property.colorIndex)).intValue()));
        return new FindDiffPreviewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FindDiffPreviewHolder findDiffPreviewHolder = (FindDiffPreviewHolder) viewHolder;
        // only the cells of the property's mode are shown
        if (!((List) FindDiffHelper.Companion.getModeGroups().get(this.property.mode)).contains(Integer.valueOf(i))) {
            View view = findDiffPreviewHolder.itemView;
            // 4 is View.INVISIBLE, so the hidden cell still takes up its place in the grid.
            view.setVisibility(4);
        }
    }

    @Override
    public int getItemCount() {
        // Nine cells, indices 0 to 8, the same range the mode groups use.
        return 9;
    }
}
