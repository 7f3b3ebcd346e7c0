/*
 * Grid adapter for the find-the-difference game that shows nine cells from one shared
 * FindDiffHelper. The helper generates a round in the constructor. Each bind gives a cell the
 * ItemProperty at its index and a FindDiffClickListener that carries that index and the answer's
 * position. The click listener later scores the tap, calls resultListener, asks the helper for a
 * new round and rebinds all cells.
 */
package app.training.diff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.LayoutIds;
import app.di2.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.velvivan.focuscourse.training.dimension.diff.FindDiffGameItem;

public final class FindDiffAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FindDiffHelper helper;
    /**
     * May stay null, in which case results are simply not reported.
     */
    public Function1<? super Boolean, Unit> resultListener;

    public static final class FindDiffViewHolder extends RecyclerView.ViewHolder {
        public final FindDiffGameItem gameItem;
        public final ImageView bingoView;

        public FindDiffViewHolder(View view) {
            super(view);
            this.bingoView = (ImageView) view.findViewById(ViewIds.iv_bingo);
            this.gameItem = (FindDiffGameItem) view.findViewById(ViewIds.item_game);
        }

        public final FindDiffGameItem getGameItem() {
            return this.gameItem;
        }
    }

    public FindDiffAdapter(Context context) {
        this.context = context;
        // Mask 2 discards the second argument, so the game starts at level 0 with nine items.
        this.helper = new FindDiffHelper(9, 0, 2);
        // Needed before the first bind, since allProperties is empty until a round exists.
        this.helper.generateRound();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.training_item_find_diff, viewGroup, false);
        return new FindDiffViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FindDiffViewHolder findDiffViewHolder = (FindDiffViewHolder) viewHolder;
        // Read at bind time, so after a new round each rebind hands the new listeners the new
        // answer position.
        int position = this.helper.currentProperty.getPosition();
        FindDiffGameItem gameItem = findDiffViewHolder.getGameItem();
        Object obj = this.helper.allProperties.get(i);
        gameItem.setUpWithItemProperty((ItemProperty) obj);
        findDiffViewHolder.getGameItem().setOnClickListener(new FindDiffClickListener(this, i, position, findDiffViewHolder));
    }

    @Override
    public int getItemCount() {
        // Nine matches the helper's round: eight other items plus the answer.
        return 9;
    }
}
