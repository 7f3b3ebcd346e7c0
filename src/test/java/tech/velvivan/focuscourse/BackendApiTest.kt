/*
 * Exercises the app's Retrofit API interfaces end to end against the local backend at
 * backend.baseUrl(). Each Retrofit comes from Koin's global context by qualifier: none,
 * cache_retrofit, authorized_retrofit or courseware_cache_retrofit. The interfaces declare suspend
 * methods from Java with a trailing Continuation, so every request goes through call, which blocks
 * the test thread until the answer comes. Most tests first register an evaluation code with
 * backend, then add an evaluatee to get the serial that later requests are keyed by. The last test
 * checks how HTTP errors, an HTML error page and a lost network come out as ServerException or
 * OfflineException.
 */
package tech.velvivan.focuscourse

import android.net.ConnectivityManager
import app.data.device.AppPreferences
import app.data.repository.TtsRepository
import app.network.error.OfflineException
import app.network.error.ServerException
import app.network.focus.FocusType
import app.network.mapper.ExceptionMapper
import app.preference.api.PreferenceApi
import e.a.b.a.network.api.FileDownloadApi
import e.a.b.a.network.api.TrainingRecordApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import tech.velvivan.base.data.model.EegInfo
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeRequest
import tech.velvivan.focuscourse.evaluation.data.model.AddEvaluateeResponse
import tech.velvivan.focuscourse.evaluation.data.model.Answer
import tech.velvivan.focuscourse.evaluation.data.model.CheckEvaluationCodeResponse
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordRequest
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationRecordResponse
import tech.velvivan.focuscourse.evaluation.data.model.EvaluationResponse
import tech.velvivan.focuscourse.preference.data.model.FeedbackRequest
import tech.velvivan.focuscourse.preference.data.model.VersionResponse
import tech.velvivan.focuscourse.report.data.api.EvaluationReportApi
import tech.velvivan.focuscourse.report.data.model.EvaluationReportResponse
import tech.velvivan.focuscourse.training.data.model.TrainingRecordRequest
import tech.velvivan.focuscourse.training.data.model.TrainingRecordResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.evaluation.api.EvaluationApi as EvaluationFlowApi
import e.a.b.a.network.api.EvaluationApi as TrainingEvaluationApi
import tech.velvivan.focuscourse.training.data.model.EvaluationResponse as TrainingEvaluationResponse

/**
 * The app's API interfaces, made from the Retrofit instances its Koin module builds, the way its Koin
 * definitions make them, against the backend stand-in.
 */
class BackendApiTest : AppTestBase() {

    @Test
    fun evaluationChecksTheCodeAddsTheEvaluateeAndKeepsItsRecords() {
        // The code has to be registered before it is checked; an unregistered code makes
        // checkEvaluationCode throw HttpException, as the failures test shows.
        backend.addEvaluationCode("EC-1")
        val api = retrofit(null).create(EvaluationFlowApi::class.java)
        assertEquals("EC-1", call<CheckEvaluationCodeResponse> { api.checkEvaluationCode("EC-1", it) }.code)
        // The sn returned here is the serial that fetchEvaluationItems and submitRecord are called
        // with below.
        val sn = addEvaluatee(api, "EC-1")
        val items = call<EvaluationResponse> { api.fetchEvaluationItems(sn, it) }
        // Items come back as raw JSON, so each one's "type" field is read directly; the backend
        // lists them in the order 5, 7, 3, 1.
        assertEquals(listOf(5, 7, 3, 1), items.evaluationItems.map { it.asJsonObject["type"].asInt })
        // A fresh serial has no progress until a record is submitted for it.
        assertNull(items.progress)
        val eeg = EegInfo(listOf(1.0), listOf(2.0), listOf(70.0), listOf(1000L), 1000L, 2000L)
        val record = EvaluationRecordRequest(sn, 1000L, score = 70, eeg = eeg, courseId = 1001L)
        assertNull(call<EvaluationRecordResponse> { api.submitRecord(record, it) }.reportUrl)
        // After the record with courseId 1001 is submitted, progress reads "meditation:1001",
        // carrying that course id.
        assertEquals("meditation:1001", call<EvaluationResponse> { api.fetchEvaluationItems(sn, it) }.progress)
    }

    @Test
    fun reportOfASerialIsMadeFromTheRecordsSubmittedForIt() {
        backend.addEvaluationCode("EC-2")
        val api = retrofit(null).create(EvaluationFlowApi::class.java)
        val sn = addEvaluatee(api, "EC-2")
        // The game record carries a courseId and no EEG; the questionnaire record has no courseId
        // but one answer, for question 2007.
        val game = EvaluationRecordRequest(sn, 1000L, score = 90, eeg = null, courseId = 1101L)
        val questionnaire = EvaluationRecordRequest(sn, 1000L, score = 0, eeg = null, answers = listOf(Answer(2007L, "A")))
        call<EvaluationRecordResponse> { api.submitRecord(game, it) }
        call<EvaluationRecordResponse> { api.submitRecord(questionnaire, it) }
        val reportApi = retrofit(null).create(EvaluationReportApi::class.java)
        val report = call<EvaluationReportResponse> { reportApi.getEvaluationReport(sn, it) }
        assertEquals("Xiaoming", report.name)
        // The single game dimension entry takes its score, 90, from the game record; the 0.0 delta
        // demands an exact match.
        assertEquals(90.0, report.questionDimensionReport!!.gameDimension.single().score, 0.0)
        // Neither record carried EEG data, and the neural feedback report comes back absent.
        assertNull(report.neuralFeedbackReport)
    }

    @Test
    fun trainingApisAnswerThroughTheirNamedRetrofits() {
        backend.addEvaluationCode("EC-3")
        val sn = addEvaluatee(retrofit(null).create(EvaluationFlowApi::class.java), "EC-3")
        // The items come back under the same serial, so the cache Retrofit reaches the same
        // backend as the unnamed one.
        val items = retrofit("cache_retrofit").create(TrainingEvaluationApi::class.java)
        assertEquals(sn, call<TrainingEvaluationResponse> { items.getEvaluationItems(sn, it) }.serialNo)
        val records = retrofit("authorized_retrofit").create(TrainingRecordApi::class.java)
        val record = TrainingRecordRequest(1000L, courseId = 7L, score = 85, eeg = null)
        // A training record for course 7 scored 85 is answered with an award of 3.
        assertEquals(3, call<TrainingRecordResponse> { records.addTrainingRecord(record, it) }.award)
        backend.putFile("courseware/7.zip", byteArrayOf(1, 2, 3))
        val files = retrofit("courseware_cache_retrofit").create(FileDownloadApi::class.java)
        // downloadFile is given the full URL, base address plus the stored path, and the body's
        // bytes must equal those given to putFile.
        val file = call<ResponseBody> { files.downloadFile(backend.baseUrl() + "courseware/7.zip", it) }
        assertArrayEquals(byteArrayOf(1, 2, 3), file.bytes())
    }

    /** No Koin definition in the sources makes PreferenceApi; like app/preference/di/ApiServiceProvider, the unnamed Retrofit. */
    @Test
    fun preferenceApiAnswersTheVersionAndTakesFeedbackWithAPicture() {
        val api = retrofit(null).create(PreferenceApi::class.java)
        // The version request passes the evaluation focus type's key and 0.
        val version = call<VersionResponse> { api.getVersionInfo(FocusType.FOCUS_EVALUATION.key, 0, it) }
        assertEquals(3004L, version.versionNo)
        // OkHttp 3's RequestBody.create takes the media type first; the part is named "picture"
        // with file name 1.png.
        val picture = MultipartBody.Part.createFormData("picture", "1.png",
            RequestBody.create(MediaType.parse("image/png"), byteArrayOf(9, 9)))
        val url = call<String> { api.uploadPicture(picture, it) }
        // The upload answers with a URL on the backend's own address, which the feedback then
        // lists as its picture.
        assertTrue(url.startsWith(backend.baseUrl()))
        assertTrue(call<Boolean> { api.submitFeedback(FeedbackRequest("too slow to start", "13800000000", listOf(url)), it) })
    }

    @Test
    fun ttsTokenIsFetchedAndKept() {
        val koin = GlobalContext.get().koin
        // The token request is a suspend call, so it runs in runBlocking; the token it returns
        // must equal the one AppPreferences then holds, so fetching also stores it.
        val token = runBlocking { koin.get<TtsRepository>().getAliyunToken() }
        assertEquals(token, koin.get<AppPreferences>().aliyunToken.token)
    }

    @Test
    fun failuresComeOutAsTheAppsOwnExceptions() {
        backend.addEvaluationCode("EC-4")
        val api = retrofit(null).create(EvaluationFlowApi::class.java)
        // "nope" was never registered; checkEvaluationCode lets Retrofit's HttpException through
        // unmapped, and ExceptionMapper turns it into a ServerException with code 21600001.
        val refused = assertThrows(HttpException::class.java) { call<Any> { api.checkEvaluationCode("nope", it) } }
        assertEquals(21600001, (ExceptionMapper.map(refused) as ServerException).code)
        // A proxy's HTML error page maps to the unknown server exception.
        val page = ResponseBody.create(MediaType.parse("text/html"), "<html>Bad gateway</html>")
        assertEquals(0, (ExceptionMapper.map(HttpException(retrofit2.Response.error<Any>(502, page))) as ServerException).code)
        val sn = addEvaluatee(api, "EC-4")
        val noStage = EvaluationRecordRequest(sn, 1000L, score = 0, eeg = null)
        // A record with neither courseId nor answers is refused; unlike checkEvaluationCode,
        // submitRecord throws the mapped ServerException itself, here with code 400.
        assertEquals(400, assertThrows(ServerException::class.java) { call<Any> { api.submitRecord(noStage, it) } }.code)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With Robolectric's shadow reporting no active network, the check a registered code
        // passes now fails with OfflineException; this comes last so the earlier requests still
        // have a network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertThrows(OfflineException::class.java) { call<Any> { api.checkEvaluationCode("EC-4", it) } }
    }

    /**
     * A null name gives a null qualifier, so Koin returns the unnamed Retrofit; any other name is
     * looked up as named(name).
     */
    private fun retrofit(name: String?): Retrofit = GlobalContext.get().koin.get(name?.let { named(it) })

    /**
     * Registers an evaluatee for the code with a fixed name, phone, sex 1 and age 8, and returns
     * the serial the backend assigns.
     */
    private fun addEvaluatee(api: EvaluationFlowApi, code: String): String =
        call<AddEvaluateeResponse> { api.addEvaluatee(AddEvaluateeRequest(code, "Xiaoming", "13800000000", 1, 8), it) }.sn

    /** Calls a suspend method that the app declares in Java, with a Continuation last. */
    private fun <T> call(method: (Continuation<T>) -> Any?): T =
        runBlocking { suspendCoroutineUninterceptedOrReturn { method(it) } }
}
