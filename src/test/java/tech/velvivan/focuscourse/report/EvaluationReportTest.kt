package tech.velvivan.focuscourse.report

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.evaluation.api.EvaluationApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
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

class EvaluationReportTest : PreferenceScreenTestBase() {

    @Test
    fun reportOfASerialShowsWhatTheStandInMadeOfItsRecords() {
        backend.addEvaluationCode("EC-R")
        val api = GlobalContext.get().koin.get<Retrofit>().create(EvaluationApi::class.java)
        val sn = call<AddEvaluateeResponse> {
            api.addEvaluatee(AddEvaluateeRequest("EC-R", "Xiaohong", "13800000000", 2, 9), it)
        }.sn
        val eeg = EegInfo(listOf(1.0, 1.0, 1.0), listOf(2.0, 2.0, 2.0), listOf(50.0, 70.0, 90.0),
            listOf(1000L, 2000L, 3000L), 1000L, 3000L)
        for (record in listOf(
            EvaluationRecordRequest(sn, 1000L, score = 70, eeg = eeg, courseId = 1001L),
            EvaluationRecordRequest(sn, 1000L, score = 70, eeg = eeg, courseId = 1002L),
            EvaluationRecordRequest(sn, 1000L, score = 90, eeg = null, courseId = 1101L),
            EvaluationRecordRequest(sn, 1000L, score = 0, eeg = null, answers = listOf(Answer(2007L, "A"), Answer(2008L, "C"))))) {
            call<EvaluationRecordResponse> { api.submitRecord(record, it) }
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluationReportActivity::class.java)
            .putExtra("extra_evaluation_serial_no", sn)
            .putExtra("extra_report_url", backend.baseUrl() + "evaluation/v1/report/" + sn)
        val controller = Robolectric.buildActivity(EvaluationReportActivity::class.java, intent).setup()
        val screen = controller.get()
        waitFor { screen.findViewById<TextView>(R.id.tv_report_name)?.text.toString() == "Xiaohong" }
        val pager = screen.findViewById<ViewPager2>(R.id.pager_report)

        pager.setCurrentItem(2, false)
        waitFor { screen.findViewById<TextView>(R.id.dimension_comment) != null }
        // Games: the one game played scored 90, which the stand-in ranks good
        assertEquals("选择性注意  良好", screen.findViewById<TextView>(R.id.dimension_comment).text.toString())

        pager.setCurrentItem(4, false)
        waitFor { screen.findViewById<TextView>(R.id.tv_lci_score) != null }
        // LCI questions: "often" (3 of 3) and "seldom" (1 of 3) make 67
        assertEquals("LCI 67", screen.findViewById<TextView>(R.id.tv_lci_score).text.toString())
        screen.findViewById<View>(R.id.btn_full_report).performClick()
        fullReport = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EvaluationResultActivity::class.java.name, fullReport!!.component!!.className)
        assertEquals(backend.baseUrl() + "evaluation/v1/report/" + sn, fullReport!!.getStringExtra("extra_report_url"))

        pager.setCurrentItem(5, false)
        waitFor { screen.findViewById<TextView>(R.id.tv_neural_fitness) != null }
        // Relax: the attention curve 50, 70, 90 averages 70 and is at 60 or more two times of three
        assertEquals("70", screen.findViewById<TextView>(R.id.tv_neural_fitness).text.toString())
        assertEquals("66", screen.findViewById<TextView>(R.id.tv_neural_stamina).text.toString())
        // The curve, its band lines and their names (the y axis renderer of app/radar) draw
        screen.findViewById<View>(R.id.neural_feedback_relax).draw(Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)))
        controller.close()
        ShadowLooper.idleMainLooper()
    }

    private var fullReport: Intent? = null

    @Test
    fun fullReportShowsTheQrCodeOfItsAddress() {
        reportOfASerialShowsWhatTheStandInMadeOfItsRecords()
        val controller = Robolectric.buildActivity(EvaluationResultActivity::class.java, fullReport).setup()
        val qrCode = controller.get().findViewById<ImageView>(R.id.img_report_qr_code)
        waitFor { qrCode.drawable != null }
        controller.close()
    }

    private fun <T> call(method: (Continuation<T>) -> Any?): T =
        runBlocking { suspendCoroutineUninterceptedOrReturn { method(it) } }
}
