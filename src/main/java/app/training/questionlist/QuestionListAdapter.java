/*
 * Shows a scrolling list of questions, each row a title over a radio group of option buttons built
 * in code. Binding reuses a row's buttons when their count matches the question's options and
 * rebuilds them otherwise. It then fills the texts, restores the saved selection and attaches an
 * OptionCheckListener, which reports choices through one of the two constructor callbacks.
 */
package app.training.questionlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.ColorRes;
import app.di2.DimenRes;
import app.di2.DrawableRes;
import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.util.AppUtilsKt;

import training.model.DisplayAnswerModel;
import training.model.QuestionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder> {
    public final Context context;
    public final List<QuestionModel> data;
    /**
     * Takes question id and option label for an ordinary choice; the lie-wrong listener takes the
     * same arguments for a lie-flagged question answered away from its default.
     */
    public final Function2<Long, String, Unit> onAnswerCheckListener;
    public final Function2<Long, String, Unit> onLieWrongCheckListener;
    public final float textSize;
    public final int buttonHeight;
    public final int extraSmallPadding;
    public final int tinyPadding;

    /**
     * The casts narrow the wildcard callback types to the stored field types; button height and
     * paddings are resolved once here instead of on every bind.
     */
    @SuppressWarnings("unchecked")
    public QuestionListAdapter(Context context,
                               List<QuestionModel> data,
                               Function2<? super Long, ? super String, Unit> onAnswerCheckListener,
                               Function2<? super Long, ? super String, Unit> onLieWrongCheckListener) {
        this.context = context;
        this.data = data;
        this.onAnswerCheckListener = (Function2<Long, String, Unit>) onAnswerCheckListener;
        this.onLieWrongCheckListener = (Function2<Long, String, Unit>) onLieWrongCheckListener;
        // Interpreted as sp, since each button applies it with COMPLEX_UNIT_SP.
        textSize = 16.0F;
        buttonHeight = AppUtilsKt.dpToPxInt(40.0F);
        extraSmallPadding = context.getResources().getDimensionPixelSize(DimenRes.base_extra_small_size);
        tinyPadding = context.getResources().getDimensionPixelSize(DimenRes.base_tiny_size);
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionTitle;
        public final RadioGroup answerGroup;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionTitle = (TextView) itemView.findViewById(ViewIds.tv_title_question);
            answerGroup = (RadioGroup) itemView.findViewById(ViewIds.rg_answer);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(
                LayoutInflater.from(context).inflate(LayoutIds.training_item_question_list, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        QuestionModel questionModel = data.get(position);
        // Detaching first keeps the clearCheck and check calls below from firing the old listener,
        // which still holds the question this recycled row showed before.
        holder.answerGroup.setOnCheckedChangeListener(null);
        // 初始化答案
        if (holder.answerGroup.getChildCount() == 0
                || questionModel.options == null
                || holder.answerGroup.getChildCount() != questionModel.options.size()) {
            // A row with three buttons bound to a four-option question is cleared and rebuilt; a
            // row whose four buttons meet another four-option question keeps them and only gets
            // new texts.
            if (holder.answerGroup.getChildCount() != 0) {
                holder.answerGroup.clearCheck();
                holder.answerGroup.removeAllViews();
            }
            if (questionModel.options != null) {
                int index = 0;
                for (DisplayAnswerModel option : questionModel.options) {
                    RadioButton button = new RadioButton(context);
                    // Ids equal positions in options, which OptionCheckListener relies on to index
                    // the chosen option and check() relies on to restore checkedIndex.
                    button.setId(index);
                    ViewGroup.MarginLayoutParams params = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            buttonHeight
                    );
                    button.setPadding(extraSmallPadding, tinyPadding, extraSmallPadding, tinyPadding);
                    params.setMargins(extraSmallPadding, extraSmallPadding, extraSmallPadding, extraSmallPadding);
                    button.setLayoutParams(params);
                    // With no radio circle drawn, the background selector and the text colors show
                    // which option is checked.
                    button.setButtonDrawable(null);
                    button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    int[] colors = {-1, ContextCompat.getColor(button.getContext(), ColorRes.base_textColorSecondary)};
                    // ColorStateList uses the first matching state set, and the empty set matches
                    // every state, so it must come last or the checked color would never apply.
                    int[][] states = {
                            {android.R.attr.state_checked},
                            new int[0]
                    };
                    button.setTextColor(new ColorStateList(states, colors));
                    button.setBackground(button.getContext().getDrawable(DrawableRes.training_answer_text_bg_selector));
                    holder.answerGroup.addView(button);
                    index++;
                }
            }
        }
        holder.questionTitle.setText(questionModel.getQuestionText());
        RadioGroup answerGroup = holder.answerGroup;
        int childCount = answerGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton answer = (RadioButton) answerGroup.getChildAt(i);
            if (questionModel.options != null) {
                // get(i) needs the button count to match the options, which the rebuild above
                // ensures whenever options is non-null.
                DisplayAnswerModel answerModel = questionModel.options.get(i);
                if (answerModel != null) {
                    answer.setText(answerModel.answerText);
                }
            }
        }
        // Runs before the new listener is attached, so restoring an earlier choice is not reported
        // as a new answer.
        holder.answerGroup.check(questionModel.checkedIndex);
        holder.answerGroup.setOnCheckedChangeListener(new OptionCheckListener(this, questionModel));
    }
}
