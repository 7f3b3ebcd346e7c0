/*
 * Judges one tap on a poem answer cell by comparing its text with the origin character at the
 * model's currentIndex. A match marks the cell selected, detaches its listener and reports true,
 * then either finishes on the last index or advances currentIndex and calls the model's
 * onComplete. A miss flashes a wrong colour and reports false.
 */
package app.zenrinex.poem.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ColorIds;
import app.DrawableIds;
import training.model.TrainingModel;

public final class PoemAnswerClickListener implements View.OnClickListener {

    public final PoemAnswerAdapter adapter;
    public final String answer;
    public final PoemAnswerAdapter.PoemItemViewHolder holder;

    public PoemAnswerClickListener(
            PoemAnswerAdapter poemAnswerAdapter,
            String answer,
            PoemAnswerAdapter.PoemItemViewHolder holder) {
        this.adapter = poemAnswerAdapter;
        this.answer = answer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Example: with origin characters [a, b, c] and currentIndex 1, only a cell holding "b"
        // matches; areEqual also handles null on either side.
        if (Intrinsics.areEqual((Object) answer,
                (Object) adapter.model.getOriginCharacters().get(adapter.model.currentIndex))) {
            holder.textView.setSelected(true);
            // Removing the listener keeps a second tap on an already-correct cell from reporting
            // or advancing again.
            holder.textView.setOnClickListener(null);
            adapter.onAnswerClick.invoke(true);
            int currentIndex = adapter.model.currentIndex;
            PoemAnswerAdapter poemAnswerAdapter = adapter;
            // With three origin characters, index 2 is last, so the finish callback runs and
            // currentIndex stays at 2.
            if (currentIndex == poemAnswerAdapter.model.getOriginCharacters().size() - 1) {
                poemAnswerAdapter.onAnswerFinish.invoke();
            } else {
                TrainingModel trainingModel = poemAnswerAdapter.model;
                if (trainingModel.currentIndex < trainingModel.getOriginCharacters().size() - 1) {
                    int currentIndex2 = trainingModel.currentIndex;
                    int newIndex = currentIndex2 + 1;
                    if (currentIndex2 != newIndex) {
                        trainingModel.currentIndex = newIndex;
                        trainingModel.getOnComplete().invoke();
                    }
                }
            }
        } else {
            int wrongColor = ContextCompat.getColor(adapter.context, ColorIds.training_zenrinex_answer_wrong);
            holder.textView.setBackgroundColor(wrongColor);
            // After 200 ms the default background is restored unless the cell has been marked
            // selected meanwhile, so a correct cell's look is not overwritten.
            holder.textView
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public final void run() {
                                    if (!holder.textView.isSelected()) {
                                        holder.textView.setBackgroundResource(DrawableIds.training_poem_schulter_background);
                                    }
                                }
                            },
                            200L);
            adapter.onAnswerClick.invoke(Boolean.FALSE);
        }
    }
}
