/*
 * Builds a report screen from records the backend holds for a newly registered evaluatee, then
 * turns the report's pager to check what each page binds. The first test checks the dimension
 * comment and its underlined suggestion, and that leaving the radar's page keeps other delayed
 * work posted on the window. It also checks the LCI score, the neural fitness and stamina values,
 * and that the relaxation chart draws. The second test follows the full-report button to the
 * result screen and waits for its QR code image. reportScreen registers the evaluatee and submits
 * the records through the app's own Retrofit API; showPage waits on a text view that the chosen
 * page binds.
 */
package tech.velvivan.focuscourse.report

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.evaluation.api.EvaluationApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import tech.velvivan.base.data.model.EegInfo
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeResponse
import tech.velvivan.focuscourse.evaluation.data.model.Answer
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordResponse
import tech.velvivan.focuscourse.preference.PreferenceScreenTestBase
import tech.velvivan.focuscourse.preference.waitFor
import tech.velvivan.focuscourse.report.activity.EvaluationReportActivity
import tech.velvivan.focuscourse.report.activity.EvaluationResultActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.Duration

class EvaluationReportTest : PreferenceScreenTestBase() {

    @Test
    fun reportOfASerialShowsWhatTheStandInMadeOfItsRecords() {
        val controller = reportScreen()
        val screen = controller.get()
        // The name comes from the backend's answer, so the looper runs until the header text holds
        // it.
        waitFor { screen.findViewById<TextView>(R.id.tv_report_name)?.text.toString() == "Xiaohong" }

        showPage(screen, 2)
        // Games: the first game scored 90, which the stand-in ranks good; with the second's 50 they rank fair
        assertEquals("选择性注意  良好", screen.findViewById<TextView>(R.id.dimension_comment).text.toString())
        // the suggestion underlines the good one
        val suggest = screen.findViewById<TextView>(R.id.tv_dimension_suggest).text
        // The suggestion must be styled text carrying an underline span and no literal tag, which
        // shows that the markup was parsed and not shown as plain characters.
        assertTrue(suggest is Spanned && suggest.getSpans(0, suggest.length, UnderlineSpan::class.java).isNotEmpty() && "<u>" !in suggest)

        // Turning away from the radar's page leaves the screen's other posted work in place
        var posted = false
        // A one-second delayed callback is posted on the decor view before the page turn; if
        // leaving the radar page dropped the window's pending callbacks, posted would stay false.
        screen.window.decorView.postDelayed({ posted = true }, 1000)
        showPage(screen, 4)
        // idleFor moves the main looper's clock forward one second, so the 1000 ms callback falls
        // due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(posted)
        // LCI questions: "often" (3 of 3) and "seldom" (1 of 3) make 67
        assertEquals("LCI 67", screen.findViewById<TextView>(R.id.tv_lci_score).text.toString())

        showPage(screen, 5)
        // Relax: the attention curve 50, 70, 90 averages 70 and is at 60 or more two times of three
        assertEquals("70", screen.findViewById<TextView>(R.id.tv_neural_fitness).text.toString())
        // Two of three samples is 66.7 percent, and the expected text is 66, so this value is cut
        // at the decimal point rather than rounded.
        assertEquals("66", screen.findViewById<TextView>(R.id.tv_neural_stamina).text.toString())
        // The curve, its band lines and their names (the y axis renderer of app/radar) draw
        screen.findViewById<View>(R.id.neural_feedback_relax).draw(Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)))
        controller.close()
    }

    @Test
    fun fullReportOpensFromTheLciPageWithTheQrCodeOfTheReportAddress() {
        val controller = reportScreen()
        val screen = controller.get()
        showPage(screen, 4)
        screen.findViewById<View>(R.id.btn_full_report).performClick()
        val fullReport = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The report URL extra must reach the result screen unchanged; that screen's QR image is
        // then waited for.
        assertEquals(screen.intent.getStringExtra("extra_report_url"), fullReport.getStringExtra("extra_report_url"))
        val result = Robolectric.buildActivity(EvaluationResultActivity::class.java, fullReport).setup()
        val qrCode = result.get().findViewById<ImageView>(R.id.img_report_qr_code)
        // The image is set later than setup, so the looper runs until the view has a drawable.
        waitFor { qrCode.drawable != null }
        result.close()
        controller.close()
    }

    /** The report screen of a new serial whose stages the stand-in holds records of. */
    private fun reportScreen(): ActivityController<EvaluationReportActivity> {
        // The evaluation code has to be known to the backend before addEvaluatee sends it.
        backend.addEvaluationCode("EC-R")
        // The API comes from the Retrofit instance in Koin, so these requests use the same base
        // URL and converters as the app.
        val api = GlobalContext.get().koin.get<Retrofit>().create(EvaluationApi::class.java)
        val sn = call<AddEvaluateeResponse> {
            api.addEvaluatee(AddEvaluateeRequest("EC-R", "Xiaohong", "13800000000", 2, 9), it)
        }.sn
        // The third list, 50, 70 and 90 at 1000, 2000 and 3000 ms, is the curve that the relax
        // page averages to 70.
        val eeg = EegInfo(listOf(1.0, 1.0, 1.0), listOf(2.0, 2.0, 2.0), listOf(50.0, 70.0, 90.0),
            listOf(1000L, 2000L, 3000L), 1000L, 3000L)
        // Courses 1001 and 1002 carry the EEG, 1101 and 1102 carry the game scores 90 and 50, and
        // the last record has no course id and carries the two answers.
        for (record in listOf(
            EvaluationRecordRequest(sn, 1000L, score = 70, eeg = eeg, courseId = 1001L),
            EvaluationRecordRequest(sn, 1000L, score = 70, eeg = eeg, courseId = 1002L),
            EvaluationRecordRequest(sn, 1000L, score = 90, eeg = null, courseId = 1101L),
            EvaluationRecordRequest(sn, 1000L, score = 50, eeg = null, courseId = 1102L),
            EvaluationRecordRequest(sn, 1000L, score = 0, eeg = null, answers = listOf(Answer(2007L, "A"), Answer(2008L, "C"))))) {
            // Each submission's response is awaited before the next one is sent, so the backend
            // receives the records in this order.
            call<EvaluationRecordResponse> { api.submitRecord(record, it) }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluationReportActivity::class.java)
            .putExtra("extra_evaluation_serial_no", sn)
            .putExtra("extra_report_url", backend.baseUrl() + "evaluation/v1/report/" + sn)
        return Robolectric.buildActivity(EvaluationReportActivity::class.java, intent).setup()
    }

    /** Turns to a page and waits until its report values are bound. */
    private fun showPage(screen: EvaluationReportActivity, page: Int) {
        screen.findViewById<ViewPager2>(R.id.pager_report).setCurrentItem(page, false)
        // Indexed by page. Only pages 2, 4 and 5 name a view; an id of 0 finds no view, so waiting
        // on those pages would never succeed.
        val bound = intArrayOf(0, 0, R.id.dimension_comment, 0, R.id.tv_lci_score, R.id.tv_neural_fitness)[page]
        // The safe calls cover a page whose view is not inflated yet, which keeps the condition
        // false instead of throwing.
        waitFor { screen.findViewById<TextView>(bound)?.text?.isNotEmpty() == true }
    }

    /**
     * The coroutine's continuation is passed straight to the suspend method. A value returned at
     * once is the result; otherwise the coroutine suspends until the call resumes it, and
     * runBlocking waits for that.
     */
    private fun <T> call(method: (Continuation<T>) -> Any?): T =
        runBlocking { suspendCoroutineUninterceptedOrReturn { method(it) } }
}
