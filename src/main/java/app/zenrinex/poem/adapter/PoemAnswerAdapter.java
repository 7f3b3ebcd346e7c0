/*
 * Shows the model's shuffled characters as a grid of tappable answers for the poem game. Each
 * bound cell gets a PoemAnswerClickListener that compares the tapped text with the model's
 * expected character and reports through the two constructor callbacks. Item count and cell
 * content come straight from getShuffleCharacters, and the cell layout is chosen from the model's
 * grid size.
 */
package app.zenrinex.poem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.ViewIds;
import training.model.GridSize;
import training.model.TrainingModel;

public final class PoemAnswerAdapter extends RecyclerView.Adapter {

    /**
     * Invoked by the click listener with true for a correct tap and false for a wrong one.
     */
    public final Function1<Boolean, Unit> onAnswerClick;
    /**
     * Invoked when the last origin character has been matched, in place of advancing currentIndex.
     */
    public final Function0<Unit> onAnswerFinish;
    public final TrainingModel model;
    public final Context context;

    public static final class PoemItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public PoemItemViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
            View findViewById = itemView.findViewById(ViewIds.tv_item_content_poem_schulter);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
            textView = (TextView) findViewById;
        }
    }

    public PoemAnswerAdapter(
            Context context,
            TrainingModel zenrinexModel,
            Function1<? super Boolean, Unit> onAnswerClick,
            Function0<Unit> onAnswerFinish) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (zenrinexModel == null) {
            Intrinsics.checkNotNullParameter(zenrinexModel, "zenrinexModel");
            throw null;
        } else if (onAnswerClick == null) {
            Intrinsics.checkNotNullParameter(onAnswerClick, "onAnswerClick");
            throw null;
        } else if (onAnswerFinish == null) {
            Intrinsics.checkNotNullParameter(onAnswerFinish, "onAnswerFinish");
            throw null;
        } else {
            this.context = context;
            this.model = zenrinexModel;
            this.onAnswerClick = (Function1<Boolean, Unit>) onAnswerClick;
            this.onAnswerFinish = onAnswerFinish;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shuffled list at call time; if the model changes that list, the
        // adapter must be notified to stay in step.
        return model.getShuffleCharacters().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoemItemViewHolder pAholder = (PoemItemViewHolder) holder;
        if (pAholder == null) {
            Intrinsics.checkNotNullParameter(pAholder, "holder");
            throw null;
        }
        String poemAnswer = (String) model.getShuffleCharacters().get(position);
        // Blank entries (empty or whitespace only) show a placeholder string resource, but the
        // listener still receives the raw blank text for comparison.
        if (StringsKt.isBlank(poemAnswer)) {
            pAholder.textView.setText(StringIds.training_poem_schulter_placeholder);
        } else {
            pAholder.textView.setText(poemAnswer);
        }
        // A fresh listener is attached on every bind, replacing whatever an earlier bind of this
        // recycled holder set, including the null set after a correct answer.
        pAholder.textView.setOnClickListener(new PoemAnswerClickListener(this, poemAnswer, pAholder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // NORMAL grid size inflates the normal cell layout and any other value the bigger one;
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(
                model.getGridSize() == GridSize.NORMAL ? LayoutIds.training_item_poem_schulter_normal : LayoutIds.training_item_poem_schulter_bigger,
                parent,
                false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "it");
        return new PoemItemViewHolder(inflate);
    }
}
