/*
 * Click handler for a LearningQuestionnaireFragment that lets the user go on only when the current
 * page has an answer. Mode 0 asks the fragment's view model to submit the answers, and mode 1
 * moves the questionnaire pager forward one page. In both modes a page without an answer shows the
 * same short toast instead, and nothing else changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.di2.StringIds;
import app.di2.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment;

public final class QuestionnaireClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast on every click, so a wrong type fails at click time, not when the
     * listener is made.
     */
    public final Object fragment;

    public QuestionnaireClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (LearningQuestionnaireFragment.hasAnswerOnPage((LearningQuestionnaireFragment) fragment)) {
                    ((LearningQuestionnaireFragment) fragment).getViewModel().submitAnswers();
                } else {
                    Context context = ((LearningQuestionnaireFragment) fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
                    // Duration 0 is Toast.LENGTH_SHORT; the application context is used so the
                    // toast is not tied to the fragment's own context.
                    Toast toast = Toast.makeText(applicationContext, StringIds.training_answer_invalid, 0);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
                }
                break;
            case 1:
                if (LearningQuestionnaireFragment.hasAnswerOnPage((LearningQuestionnaireFragment) fragment)) {
                    ViewPager2 pager = (ViewPager2) ((LearningQuestionnaireFragment) fragment).findCachedView(ViewIds.pager_questionnaire);
                    Intrinsics.checkNotNullExpressionValue(pager, "pager_questionnaire");
                    // For example, on index 2 this selects index 3; on the last page ViewPager2
                    // clamps the index, so the pager stays put.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    Context context = ((LearningQuestionnaireFragment) fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
                    Toast toast = Toast.makeText(applicationContext, StringIds.training_answer_invalid, 0);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
                }
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
