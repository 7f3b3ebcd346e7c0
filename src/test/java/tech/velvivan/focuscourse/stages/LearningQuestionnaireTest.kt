/*
 * Registers an evaluatee and submits records for seven earlier courses, after which the evaluation
 * main screen is expected to open the learning course. The test then answers the questionnaire
 * page by page and reads the record that the backend holds afterwards. runUntil drives the looper
 * while requests and page turns settle.
 */
package tech.velvivan.focuscourse.stages

import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di2.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.velvivan.focuscourse.evaluation.R
import tech.velvivan.focuscourse.evaluation.ui.activities.EvaluationMainActivity
import tech.velvivan.focuscourse.training.ui.activity.LearningCourseActivity

/**
 * The evaluation's last stage: the questionnaire refuses a page left unanswered and a lie question answered
 * against its expected answer, turns the page on an answer, and submits the chosen answers as the stage's record.
 */
class LearningQuestionnaireTest : StagesTestBase() {
    @Test
    fun answersGivenPageByPageAreSubmittedAsTheLastStage() {
        backend.addEvaluationCode("LEARN-1")
        val serialNo = registerEvaluatee(backend.baseUrl(), "LEARN-1")
        // Each earlier course gets score 60, so the questionnaire is the stage left to start.
        for (courseId in listOf(1001, 1002, 1101, 1102, 1103, 1104, 1105)) {
            http(backend.baseUrl(), "POST", "evaluation/v1/record/submit", """{"serialNo":"$serialNo","score":60,"courseId":$courseId}""")
        }
        val main = open(EvaluationMainActivity::class.java, Intent().putExtra("extra_evaluation_serial_no", serialNo))
        main.findViewById<android.view.View>(R.id.btn_start_evaluation_main).performClick()
        var started: Intent? = null
        // nextStartedActivity consumes the intent, so it is kept in started as soon as one
        // appears.
        runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(LearningCourseActivity::class.java.name, started!!.component!!.className)

        val course = open(LearningCourseActivity::class.java, started!!)
        course.findViewById<android.view.View>(ViewIds.btn_learning_starter).performClick()
        // The pager gets its adapter only once the questions load, so that is waited for before
        // any page is read.
        runUntil { course.findViewById<ViewPager2>(ViewIds.pager_questionnaire)?.adapter != null }
        val pager = course.findViewById<ViewPager2>(ViewIds.pager_questionnaire)
        val next = course.findViewById<android.view.View>(ViewIds.btn_next_page)
        // With nothing answered, Next shows the invalid-answer toast and the pager stays on the
        // first page.
        next.performClick()
        assertEquals(course.getString(R.string.training_answer_invalid), ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager.currentItem)

        val pages = pager.adapter!!.itemCount
        for (page in 0 until pages) {
            // Answering turns the page without Next, so each pass waits until the pager has
            // reached the page it handles.
            runUntil(pager.currentItem) { pager.currentItem == page }
            assertEquals("Question ${page + 1} / $pages", course.findViewById<android.widget.TextView>(ViewIds.btn_current_page).text.toString())
            // ViewPager2's first child is its RecyclerView, and the holder at the current position
            // holds that page's radio group.
            val group = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
                .findViewById<RadioGroup>(ViewIds.rg_answer)
            val texts = (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() }
            // The page is recognised by one of its option texts, not by its position.
            if ("不是" in texts) { // the lie question: "是" is refused with the dialog, and the page stays
                // The dialog shown before the answer is kept, so the wait below only ends on a
                // newly shown one.
                val before = ShadowDialog.getLatestDialog()
                group.check(texts.indexOf("是"))
                runUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
                ShadowDialog.getLatestDialog().dismiss()
                assertEquals(page, pager.currentItem)
                group.check(texts.indexOf("不是"))
            } else {
                // page % texts.size cycles the choice: with three options, pages 0, 1, 2 and 3
                // choose 0, 1, 2 and 0.
                group.check(page % texts.size)
            }
        }
        // The last page is answered by now, so Next submits the answers.
        next.performClick()

        // The backend's progress changes to questions:0 once it holds the questionnaire record.
        runUntil { evaluationProgress(backend.baseUrl(), serialNo) == "questions:0" }
        val answers = backend.evaluationRecords(serialNo).last().getAsJsonArray("answers")
        assertEquals(pages - 1, answers.size())
        // Only the set of labels is compared, so the order and any repeats of labels do not
        // matter.
        assertEquals(setOf("A", "B", "C"), answers.map { it.asJsonObject["optionLabel"].asString }.toSet())
    }
}
