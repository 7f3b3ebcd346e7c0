/*
 * Backs a training session screen: it collects focus samples and chart points while the run is
 * recorded, bundles them into an attention record, and uploads that record in a way chosen by the
 * training type. Callers are expected to set trainingType and sessionId, call markRecordStart,
 * feed samples through recordFocusValue and addChartPoint, then call createAttentionModel before
 * uploadTrainingRecord. The sample lists are never cleared here, so they accumulate for the life
 * of the view model. Upload results reach the UI through scorePublisher, messagePublisher and
 * loading, and the focus lists also drive the percentage figures and the styled summary texts.
 */
package app.training.guide2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.common.course.CourseType
import app.common.course.TrainingType
import app.context.ApplicationHolder
import app.di2.ColorRes
import app.di2.StringIds
import app.model.AnswerModel
import app.model.AttentionModel
import app.model.EegModel
import app.navigation.NavigationManager
import app.network.error.ApiException
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.training.domain.TrainingRepository
import app.util.highFocusThreshold
import app.util.lowFocusThreshold
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.roundToInt

class BaseTrainingViewModel(private val repository: TrainingRepository) : ViewModel() {
    /**
     * Copied into the attention record as its start time by createAttentionModel; nothing in this
     * class sets it.
     */
    var trainingStartTime: Long = 0
    var sessionId: String? = null
    var currentTraining: CourseType? = null
    lateinit var trainingType: TrainingType
    lateinit var attentionModel: AttentionModel
    /**
     * Set by markRecordStart; it stays 0 if that was never called.
     */
    var recordStartMillis: Long = 0

    /**
     * focusValues and timeUsedMillis are parallel: recordFocusValue adds to both, so index i of
     * each belongs to the same sample.
     */
    val focusValues = mutableListOf<Double>()
    val timeUsedMillis = mutableListOf<Long>()
    /**
     * chartX and chartY are likewise parallel, filled one pair at a time by addChartPoint.
     */
    val chartX = mutableListOf<Double>()
    val chartY = mutableListOf<Double>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Emits once per upload that ends without an exception, with 0 when the chosen branch yields
     * no score.
     */
    val scorePublisher = PublishSubject.create<Int>()

    /**
     * Builds the text "prefix + highest focus value + suffix", where the suffix carries
     * focusPercent and only the value is enlarged and coloured.
     */
    private val focusRangeDialogDescription: CharSequence
        get() {
            val context = ApplicationHolder.application.applicationContext
            // With no samples the value shown is 0; otherwise, for samples 41.6 and 78.5 it shows
            // 79.
            val value = if (focusValues.isEmpty()) 0 else focusValues.maxOrNull()?.roundToInt()
            val percentage = focusPercent
            val format = context.getString(StringIds.training_dialog_description_suffix_focus, percentage)
            val prefix = context.getString(StringIds.training_dialog_description_prefix_focus)

            val builder = SpannableStringBuilder(prefix)

            val sizeSpan = RelativeSizeSpan(2.22f)
            val startIndex1 = builder.length
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.base_colorPrimary))
            // Both start indices equal the prefix length, so the two spans cover exactly the
            // digits appended next.
            val startIndex2 = builder.length
            builder.append(value.toString())
            builder.setSpan(colorSpan, startIndex2, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(sizeSpan, startIndex1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Appending at the span end does not widen SPAN_INCLUSIVE_EXCLUSIVE spans, so the
            // suffix keeps normal size and colour.
            builder.append(format)
            return builder
        }

    private val meditationRangeDialogDescription: CharSequence
        get() {
            val context = ApplicationHolder.application.applicationContext
            // Same layout as the focus text, but shows the lowest sample and meditationPercent.
            val value = if (focusValues.isEmpty()) 0 else focusValues.minOrNull()?.roundToInt()
            val percentage = meditationPercent
            val format = context.getString(StringIds.training_dialog_description_suffix_meditation, percentage)
            val prefix = context.getString(StringIds.training_dialog_description_prefix_meditation)

            val builder = SpannableStringBuilder(prefix)

            val sizeSpan = RelativeSizeSpan(2.22f)
            val startIndex1 = builder.length
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.base_colorPrimary))
            val startIndex2 = builder.length
            builder.append(value.toString())
            builder.setSpan(colorSpan, startIndex2, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(sizeSpan, startIndex1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(format)
            return builder
        }

    /**
     * Share of samples strictly above the high threshold, rounded: 3 of 7 above gives 3 * 100 / 7
     * = 42.86, returned as 43; no samples gives 0.
     */
    val focusPercent: Int
        get() {
            if (focusValues.isEmpty()) return 0
            val count = focusValues.count { value -> value > highFocusThreshold() }
            return (count * 100f / focusValues.size).roundToInt()
        }

    /**
     * Counts samples strictly below the low threshold, so a value equal to the threshold counts
     * toward neither percentage.
     */
    val meditationPercent: Int
        get() {
            if (focusValues.isEmpty()) return 0
            val count = focusValues.count { value -> value < lowFocusThreshold() }
            return (count * 100f / focusValues.size).roundToInt()
        }

    fun buildDescription(isMeditation: Boolean): CharSequence {
        return if (isMeditation) meditationRangeDialogDescription else focusRangeDialogDescription
    }

    fun onSessionIdChanged(s: String?) {}

    /**
     * True only when the headband service exists and reports isWearing as true; a missing service
     * counts as not connected.
     */
    fun isDeviceConnected(): Boolean = NavigationManager.INSTANCE.headbandService?.isWearing == true

    fun addChartPoint(data: Pair<Double, Double>) {
        chartX.add(data.first)
        chartY.add(data.second)
    }

    /**
     * timeUsed is taken in seconds and stored in milliseconds, so 12 becomes 12000.
     */
    fun recordFocusValue(focus: Double, timeUsed: Int) {
        com.orhanobut.logger.Logger.d("BaseTrainingViewModel recordFocusValue, focus = $focus, timeUsed = $timeUsed")
        focusValues.add(focus)
        timeUsedMillis.add(timeUsed * 1000L)
    }

    fun markRecordStart() {
        recordStartMillis = System.currentTimeMillis()
    }

    /**
     * Must run before uploadTrainingRecord for TRAINING and EVALUATION, which read the lateinit
     * attentionModel.
     */
    fun createAttentionModel(score: Int) {
        val startTime = trainingStartTime
        // A missing sessionId becomes an empty course id rather than failing.
        val courseId = sessionId ?: ""
        val recordStartTime = recordStartMillis
        val recordEndTime = System.currentTimeMillis()
        val trainingId = UUID.randomUUID().toString()

        val eegModel = EegModel(
            chartX,
            chartY,
            focusValues,
            timeUsedMillis,
            recordStartMillis,
            System.currentTimeMillis()
        )

        // serial no, training id, local id, local created, local updated, score, eeg
        attentionModel = AttentionModel(courseId, startTime, trainingId, recordStartTime, recordEndTime, score, eegModel)
    }

    /**
     * Runs on viewModelScope, so cancelling the view model cancels an upload in progress; records
     * are sent only in the EVALUATION branch.
     */
    fun uploadTrainingRecord(records: List<AnswerModel>) {
        viewModelScope.launch {
            loading.value = true
            try {
                val score = when (trainingType) {
                    TrainingType.TRAINING -> repository.uploadTrainingRecord(attentionModel)
                    TrainingType.PROMOTE -> {
                        // Promotion sessions are not uploaded; only the current run is stopped
                        currentTraining?.code?.let { NavigationManager.INSTANCE.stop() }
                        null
                    }
                    TrainingType.EVALUATION -> {
                        // The service gets the continuation and either returns an Int at once or
                        // suspends until it resumes it; with no evaluation service the branch is
                        // null, so 0 is emitted.
                        NavigationManager.INSTANCE.evaluationService?.let { service ->
                            suspendCoroutineUninterceptedOrReturn<Int> { service.uploadTrainingRecord(attentionModel, records, it) }
                        }
                    }
                    TrainingType.NORMAL_CLASS -> null
                }
                scorePublisher.onNext(score ?: 0)
            } catch (ex: CancellationException) {
                // Rethrown so coroutine cancellation is not reported as a failed upload.
                throw ex
            } catch (ex: Exception) {
                // Offline errors show the focus ball and post a message, network errors only hide
                // it, and API errors post their description.
                when (ex) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        if (ex is ApiException) {
                            messagePublisher.onNext(ex.description!!)
                        } else {
                            ex.printStackTrace()
                            messagePublisher.onNext(ApplicationHolder.application.applicationContext.getString(StringIds.training_error_upload_training_record))
                        }
                    }
                    is NetworkException -> FocusBallEvents.INSTANCE.emitHide()
                    is ApiException -> messagePublisher.onNext(ex.description!!)
                    else -> {
                        ex.printStackTrace()
                        messagePublisher.onNext(ApplicationHolder.application.applicationContext.getString(StringIds.training_error_upload_training_record))
                    }
                }
            } finally {
                // Runs on success, failure and cancellation, so the loading flag is always
                // cleared.
                loading.value = false
            }
        }
    }

    /**
     * Declared after the upload code but set during construction, before any upload coroutine can
     * run.
     */
    val messagePublisher = PublishSubject.create<String>()
}
