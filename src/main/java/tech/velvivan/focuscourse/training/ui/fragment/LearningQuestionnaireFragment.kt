/*
 * Presents a questionnaire as a ViewPager2 of questions from the LearningCourseViewModel shared
 * with the activity. Swiping is disabled, and answer selection, next, previous and page changes
 * are handled by helper objects that receive this fragment. Each emission of coursesLiveData
 * replaces the question list, installs a fresh adapter and page callback, and resets progress to
 * page 1. The primary action builds spoken markup for the question on the current page and passes
 * it to showMessage. Companion helpers give those objects access to the view model and report
 * whether the current page's course has a non-blank option label.
 */
package tech.velvivan.focuscourse.training.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.BaseFragment
import app.base.drag.ConfirmDialog
import app.modules.training.main.R
import training.model.QuestionModel
import app.training.questionlist.QuestionListAdapter
import app.questionnaire.AnswerSelectedAction
import app.questionnaire.NextQuestionAction
import app.questionnaire.PageChangeCallback
import app.questionnaire.PreviousClickListener
import app.training.guide2.LearningCourseViewModel
import app.util.dpToPx
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LearningQuestionnaireFragment : BaseFragment() {

    override fun getLayoutResId(): Int =
        R.layout.training_fragment_learning_questionnaire
    /**
     * The primary action indexes questions by the pager's current page, so it needs the view to
     * exist and the list to already hold that page.
     */
    override fun getPrimaryAction(): () -> Unit =
        pageChangeCallback
    override fun isRetryEnabled(): Boolean = true

    private val viewModelHolder by sharedViewModel<LearningCourseViewModel>()

    val viewModel: LearningCourseViewModel
        get() = viewModelHolder

    /**
     * Replaced on every coursesLiveData emission and read by pager index.
     */
    @JvmField var questions: List<QuestionModel> = emptyList()

    /**
     * Returns null once the view is gone, instead of throwing as requireView would.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    private val pageChangeCallback = {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.pager_questionnaire)
        val question: QuestionModel = questions[viewPager.currentItem]

        speakQuestion(question);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_exit_questionnaire).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Null emissions are ignored. Each non-null one sets a new adapter and registers one more
        // page-change callback on the same pager.
        viewModel.coursesLiveData.observe(viewLifecycleOwner, Observer { courses ->
            courses?.let {
                this.questions = it
                val pageCount = this.questions.size

                requireView().findViewById<ViewPager2>(R.id.pager_questionnaire).apply {
                    // Disables the input events for the child RecyclerView
                    isUserInputEnabled = false
                    adapter = QuestionListAdapter(requireContext(), questions, AnswerSelectedAction(this@LearningQuestionnaireFragment), NextQuestionAction(this@LearningQuestionnaireFragment))
                }

                // Set a callback on visible pages
                requireView().findViewById<ViewPager2>(R.id.pager_questionnaire)
                    .registerOnPageChangeCallback(PageChangeCallback(this@LearningQuestionnaireFragment, pageCount))
                // Progress is 1-based, while the pager's currentItem starts at 0.
                updateProgress(1, pageCount)
                requireView().findViewById<AppCompatButton>(R.id.btn_pre_page).setOnClickListener(PreviousClickListener(this))
            }
        })
    }

    /**
     * Wraps the question text in speak tags. Each option adds a 500 ms break, a label numbered i +
     * 1 and the answer text, so two options give labels 1 and 2. With null options, only the
     * question text is spoken.
     */
    fun speakQuestion(question: QuestionModel) {
        val speakContent = run {
            val builder = StringBuilder("<speak>")
            builder.append(question.questionText)
            question.options?.forEachIndexed { i, answer ->
                val number = i + 1
                builder.append("<break time=\"500ms\"/>")
                builder.append("\u7b2c" + number + "\u9879\uff0c")
                builder.append(answer.answerText)
            }
            builder.append("</speak>")
            builder.toString()
        }
        showMessage(speakContent)
    }

    companion object {
    @JvmStatic fun getViewModelOf(fragment: LearningQuestionnaireFragment) = fragment.viewModel

    /**
     * Returns true only when the course at the pager's current index has a non-blank optionLabel.
     * A null course list, a null entry or a blank label makes the inner value null or blank, so
     * the result is false.
     */
    @JvmStatic
    fun hasAnswerOnPage(detail: LearningQuestionnaireFragment) =
        !detail.viewModel.courses?.let {
            it[detail.requireView().findViewById<ViewPager2>(R.id.pager_questionnaire).currentItem]?.optionLabel
        }.isNullOrBlank()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Non-cancelable confirmation dialog that shows the wrong-answer message with a single OK
     * button.
     */
    fun showWrongAnswerDialog() {
        ConfirmDialog(
            requireContext(),
            null, R.string.training_lie_flag_wrong_dialog_message, null,
            android.R.string.ok, 0, null, null, null,
            false, 0x1EA
        ).show()
    }


    /**
     * bc and ec bound the digits of current. For example, with the prefix "Progress " (9
     * characters) and current 3, bc is 9 and ec is 10, so only "3" in "Progress 3 / 12" is
     * enlarged; a current of 12 gives ec 11 and covers both digits.
     */
    fun updateProgress(current: Int, total: Int) {
        val prefix = getString(R.string.training_answer_progress)
        val bc = prefix.length
        val ec = (prefix + current).length
        val progress = prefix + current + " / " + total

        requireView().findViewById<AppCompatTextView>(R.id.btn_current_page).run {
            // The text is appended before the span is set, so the exclusive-inclusive flag only
            // affects later edits at the end of the number.
            text = SpannableStringBuilder().apply {
                append(progress)

                // Enlarges the current page number
                setSpan(AbsoluteSizeSpan(dpToPx(36f).toInt()), bc, ec, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

    }
}
