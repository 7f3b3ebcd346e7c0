/*
 * RecyclerView adapter that shows PreferenceItem entries as rows with a title and an icon. Its
 * ViewHolder looks up the two child views once, when the row is inflated. onBindViewHolder fills
 * them from the item at that position and attaches an ItemClickListener, which uses this adapter's
 * Context to launch activities.
 */
package app.preference.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.preference.R;
import app.preference.model.PreferenceItem;

import java.util.List;

public final class PreferenceAdapter extends RecyclerView.Adapter<PreferenceAdapter.ViewHolder> {
    public final Context context;
    public final List<PreferenceItem> preferences;
    public final LayoutInflater layoutInflater;

    @SuppressWarnings("unchecked")
    public PreferenceAdapter(Context context, List<? extends PreferenceItem> preferences) {
        this.context = context;
        // The unchecked cast is harmless here because the list is only read through get and size.
        this.preferences = (List<PreferenceItem>) preferences;
        layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceItem current = preferences.get(position);
        holder.titleView.setText(context.getString(current.titleRes));
        holder.iconView.setImageResource(current.iconRes);
        // A fresh listener is set on every bind, so a recycled row points at its current item and
        // not the one it showed before.
        holder.itemView.setOnClickListener(new ItemClickListener(this, current));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that its layout params apply.
        View view = layoutInflater.inflate(R.layout.preference_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return preferences.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.title_preference_item);
            titleView = title;
            ImageView icon = (ImageView) view.findViewById(R.id.img_preference_item);
            iconView = icon;
        }
    }
}
