/*
 * Binds the content list of a WordModel to rows showing the word, its 1-based position, and either
 * a photo or the number. Each row's voice checkbox gets a new WordTtsClickListener on every bind.
 * That listener calls ttsListener with the word and whether the box is checked. The adapter reads
 * data.contentModelList on each call, so the row count and contents follow that list.
 */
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
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import training.model.WordContentModel;
import training.model.WordModel;

/**
 * The adapter uses the raw holder type, so onBindViewHolder casts to WordViewHolder; a holder made
 * anywhere other than onCreateViewHolder would fail that cast.
 */
public final class WordAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final WordModel data;
    public final Function2<String, Boolean, Unit> ttsListener;

    /**
     * The four child views are looked up once, when the holder is created, and reused on every
     * bind.
     */
    public static final class WordViewHolder extends RecyclerView.ViewHolder {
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
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tv_word);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemView.tv_word");
            this.title = appCompatTextView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.iv_word_photo);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.iv_word_photo");
            this.photo = appCompatImageView;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(ViewIds.cb_word_voice);
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "itemView.cb_word_voice");
            this.voiceCheckBox = appCompatCheckBox;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tv_word_number);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemView.tv_word_number");
            this.numberText = appCompatTextView2;
        }

        public final ImageView getPhoto() {
            return this.photo;
        }
    }

    /**
     * The arguments are checked in order, context, then data, then listener, and the first null
     * one throws with its name.
     */
    public WordAdapter(Context context, WordModel wordModel, Function2<? super String, ? super Boolean, Unit> ttsListener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (wordModel == null) {
            Intrinsics.checkNotNullParameter(wordModel, "data");
            throw null;
        } else if (ttsListener != null) {
            this.context = context;
            this.data = wordModel;
            // The listener accepts supertypes of String and Boolean, so calling it with a String
            // and a Boolean is valid after the cast.
            this.ttsListener = (Function2<String, Boolean, Unit>) ttsListener;
        } else {
            Intrinsics.checkNotNullParameter(ttsListener, "onTtsClickListener");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.data.contentModelList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        WordContentModel wordContentModel = this.data.contentModelList.get(i);
        wordViewHolder.title.setText(wordContentModel.word);
        // Position 0 shows "1".
        wordViewHolder.getNumberText().setText(String.valueOf(i + 1));
        // Both branches set the photo and the number visibility because holders are reused;
        // without that, a row could keep the photo or hidden number left by an earlier item.
        if (wordContentModel.isSpelled()) {
            // 8 is View.GONE, so the number takes no space while the photo is shown.
            wordViewHolder.getNumberText().setVisibility(8);
            // The photo is loaded from photoUrl through a Glide request with a cross-fade.
            AppRequestBuilder<Drawable> request = AppUtilsKt.requestManager(wordViewHolder.itemView).loadDrawable(wordContentModel.photoUrl);
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            // Only the target returned by into is checked for null; nothing else uses it.
            Intrinsics.checkNotNullExpressionValue(request.into(wordViewHolder.getPhoto()), "GlideApp.with(holder.ite\u2026    .into(holder.ivPhoto)");
        } else {
            wordViewHolder.getPhoto().setImageDrawable(null);
            // 0 is View.VISIBLE.
            wordViewHolder.getNumberText().setVisibility(0);
        }
        // A new listener replaces the previous one on every bind, so a click always uses the item
        // and holder bound most recently.
        wordViewHolder.voiceCheckBox.setOnClickListener(new WordTtsClickListener(wordContentModel, this, wordViewHolder, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // The row is inflated with the adapter's stored context, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.training_item_word_content, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new WordViewHolder(inflate);
    }
}
