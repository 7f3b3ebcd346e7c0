package app.training.word;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppRequestBuilder;
import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.util.AppUtils;

import b0.k;
import b0.o.b.c;

import training.model.WordContentModel;
import training.model.WordModel;

/**
 * One row per WordContentModel: the word, its 1-based number, a photo once spelled, and a voice
 * box that calls ttsListener.
 */
public final class WordAdapter extends RecyclerView.g {
    public final Context context;
    public final WordModel data;
    public final c<String, Boolean, k> ttsListener;

    /**
     * Child views are looked up once, when the holder is created, and reused on every bind.
     */
    public static final class WordViewHolder extends RecyclerView.d0_2 {
        public final CheckBox voiceCheckBox;
        public final TextView title;
        public final TextView getNumberText() {
            return this.numberText;
        }

        public final ImageView photo;
        public final TextView numberText;

        public WordViewHolder(View view) {
            super(view);
            if (view == null) {
                b0.o.c.k.a("itemView");
                throw null;
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tv_word);
            b0.o.c.k.a((Object) appCompatTextView, "itemView.tv_word");
            this.title = appCompatTextView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.iv_word_photo);
            b0.o.c.k.a((Object) appCompatImageView, "itemView.iv_word_photo");
            this.photo = appCompatImageView;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(ViewIds.cb_word_voice);
            b0.o.c.k.a((Object) appCompatCheckBox, "itemView.cb_word_voice");
            this.voiceCheckBox = appCompatCheckBox;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tv_word_number);
            b0.o.c.k.a((Object) appCompatTextView2, "itemView.tv_word_number");
            this.numberText = appCompatTextView2;
        }

        public final ImageView getPhoto() {
            return this.photo;
        }
    }

    public WordAdapter(Context context, WordModel wordModel, c<? super String, ? super Boolean, k> ttsListener) {
        if (context == null) {
            b0.o.c.k.a("context");
            throw null;
        } else if (wordModel == null) {
            b0.o.c.k.a("data");
            throw null;
        } else if (ttsListener != null) {
            this.context = context;
            this.data = wordModel;
            // The cast only narrows the generic type. The listener is only ever called with a
            // String and a Boolean.
            this.ttsListener = (c<String, Boolean, k>) ttsListener;
        } else {
            b0.o.c.k.a("onTtsClickListener");
            throw null;
        }
    }

    @Override
    public int a() {
        // The row count follows contentModelList, so the list must not change without notifying
        // the adapter.
        return this.data.contentModelList.size();
    }

    @Override
    public void b(RecyclerView.d0_2 holder, int i) {
        if (holder == null) {
            b0.o.c.k.a("holder");
            throw null;
        }
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        WordContentModel wordContentModel = this.data.contentModelList.get(i);
        wordViewHolder.title.setText(wordContentModel.word);
        wordViewHolder.getNumberText().setText(String.valueOf(i + 1));
        // A spelled word hides its number and loads its photo instead.
        if (wordContentModel.isSpelled()) {
            wordViewHolder.getNumberText().setVisibility(8);
            AppRequestBuilder<Drawable> request = AppUtils.obtainViewModelFromView(wordViewHolder.a_4).a(wordContentModel.photoUrl);
            request.a(z.e.a.q.p.e.c.a());
            b0.o.c.k.a(request.a(wordViewHolder.getPhoto()), "GlideApp.with(holder.ite\u2026    .into(holder.ivPhoto)");
        } else {
            // Holders are reused, so the image is cleared here. Otherwise a recycled row could
            // keep another word's photo.
            wordViewHolder.getPhoto().setImageDrawable(null);
        }
        // A new listener is made on each bind, so a click speaks the word bound now, not one from
        // a recycled row.
        wordViewHolder.voiceCheckBox.setOnClickListener(new WordTtsClickListener(wordContentModel, this, wordViewHolder, i));
    }

    @Override
    public RecyclerView.d0_2 b(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            b0.o.c.k.a("parent");
            throw null;
        }
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches it itself.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.training_item_word_content, viewGroup, false);
        b0.o.c.k.a((Object) inflate, "itemView");
        return new WordViewHolder(inflate);
    }
}
