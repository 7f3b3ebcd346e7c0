/*
 * Handles clicks on a word row's voice checkbox. It passes the word and the box's checked state to
 * the adapter's ttsListener, and if the box is checked it posts a task that unchecks it two
 * seconds later.
 */
package app.training.word;

import android.view.View;

import training.model.WordContentModel;

public final class WordTtsClickListener implements View.OnClickListener {
    public final WordContentModel item;
    public final WordAdapter adapter;
    public final WordAdapter.WordViewHolder holder;

    public WordTtsClickListener(WordContentModel item, WordAdapter wordAdapter, WordAdapter.WordViewHolder holder, int position) {
        this.item = item;
        adapter = wordAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // CheckBox toggles its state before calling its click listener, so isChecked here reads
        // the state after the click.
        adapter.ttsListener.invoke(item.word, Boolean.valueOf(holder.voiceCheckBox.isChecked()));
        if (holder.voiceCheckBox.isChecked()) {
            // Unchecks the voice box again after two seconds.
            holder.voiceCheckBox.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // setChecked does not call the click listener, so unchecking here does not
                    // send a second call to ttsListener.
                    holder.voiceCheckBox.setChecked(false);
                }
            }, 2000L);
        }
    }
}
