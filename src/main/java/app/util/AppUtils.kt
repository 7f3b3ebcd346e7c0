/*
 * Gathers small extension and top-level helpers used across the app: dp and sp to pixel
 * conversion, toast and snackbar display, lifecycle-bound Rx subscription, Lottie playback
 * control, bitmap rounding, MD5 hashing and time formatting. The longest path turns an
 * EvaluationReportResponse into an EvaluationReportModel. mapToReportModel builds the inner and
 * outer dimension models and calls reportSuggestion, which groups dimensions by rank and fills
 * string resources through dimensionLevelSuggest and joinDimensionLabels. mapToNeuralFeedback
 * parses two JSON float lists with parseFloatList, pairs them into chart entries and thins them
 * with simplifyChartPoints. Many helpers read resources through ApplicationHolder.application
 * rather than a caller's context.
 */
package app.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.SurfaceHolder
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.AppRequestManager
import app.BuildConfig
import app.DebugService
import app.R

import app.common.ui.ArrivalCallback
import app.common.ui.AutoSizeContextWrapper
import app.common.ui.CompositionListener
import app.common.ui.DrawableAnimationEndListener
import app.common.ui.FinishActivityAction
import app.common.ui.ViewAnimationEndListener

import app.context.ApplicationHolder

import app.media.SoundPlayer

import app.model.StudentData

import app.network.focus.FocusType

import app.preference.model.Platform
import app.preference.model.VersionModel

import app.qrcode.ScoreComparator

import app.training.R as TrainingR
import app.training.base2.ResumePauseObserver
import app.training.base2.TrainingStatus

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.Postcard
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import fusi.reactive.HeadbandStatusSource

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

import kotlinx.coroutines.yield

import me.jessyan.autosize.internal.CustomAdapt

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

import tech.velvivan.focuscourse.preference.data.model.VersionResponse
import tech.velvivan.focuscourse.report.R as ReportR
import tech.velvivan.focuscourse.report.data.feedback.DimensionMediumModel
import tech.velvivan.focuscourse.report.data.feedback.DimensionModel
import tech.velvivan.focuscourse.report.data.feedback.DimensionReportModel
import tech.velvivan.focuscourse.report.data.feedback.DimensionType
import tech.velvivan.focuscourse.report.data.feedback.EvaluationReportModel
import tech.velvivan.focuscourse.report.data.feedback.LciModel
import tech.velvivan.focuscourse.report.data.feedback.NeuralFeedbackModel
import tech.velvivan.focuscourse.report.data.feedback.NeuralFeedbackReportModel
import tech.velvivan.focuscourse.report.data.feedback.NeuralType
import tech.velvivan.focuscourse.report.data.model.Dimension
import tech.velvivan.focuscourse.report.data.model.EvaluationReportResponse
import tech.velvivan.focuscourse.report.data.model.NeuralFeedback
import tech.velvivan.rxlife.ObservableLife

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest

import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.time.ExperimentalTime
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10dp at density 2.75 gives
 * 27.5 + 0.5 = 28.0, which becomes 28.
 */
fun Context.dpToPxInt(dp: Float): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * Resolves density from ApplicationHolder.application, not from any activity or wrapped context.
 */
fun dpToPxInt(dp: Float): Int = ApplicationHolder.application.dpToPxInt(dp)

/**
 * Only contexts that implement CustomAdapt are wrapped, passed as both the base context and the
 * adapt source; any other context is returned unchanged, so callers can apply this
 * unconditionally.
 */
fun Context.wrapForAutoSize(): Context {
    return if (this is CustomAdapt) {
        AutoSizeContextWrapper(this, this)
    } else {
        this
    }
}

/**
 * Keeps the fractional part, unlike dpToPxInt: 10dp at density 2.75 returns 27.5.
 */
fun Context.dpToPx(dp: Float): Float {
    val density = resources.displayMetrics.density
    return dp * density
}

fun dpToPx(dp: Float): Float = ApplicationHolder.application.dpToPx(dp)

/**
 * Builds the toast from the auto-size wrapped context, so an activity implementing CustomAdapt
 * gets its toast through AutoSizeContextWrapper.
 */
fun Context.toast(@StringRes textRes: Int, isLong: Boolean = false) {
    Toast.makeText(wrapForAutoSize(), textRes, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * The activity layout must contain a CoordinatorLayout with id layout_root, since the lookup
 * result is passed straight to Snackbar.make as the anchor view.
 */
fun Activity.showTranslucentBlackSnackbar(@StringRes textRes: Int, isLong: Boolean = false) {
    val snackbar = Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.layout_root),
            textRes,
            if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
    )
    snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.base_translucent_black))
    snackbar.show()
}

/**
 * String.format uses the default locale, so 3.14159 becomes "3.1", or "3,1" where the comma is the
 * decimal separator.
 */
fun Number.toOneDecimalPlace(): String = String.format("%.1f", this)

/**
 * The cast requires Glide to hand back an AppRequestManager; any other type throws
 * ClassCastException.
 */
fun View.requestManager() = Glide.with(this) as AppRequestManager

fun FragmentActivity.requestManager() = Glide.with(this) as AppRequestManager

/**
 * Any exception thrown while parsing is logged and turned into a null result, so callers must
 * handle null as the failure case.
 */
fun String?.parseFloatList(): List<Float>? = try {
    Gson().fromJson<List<Float>>(this, object : TypeToken<List<Float>>() {}.type)
} catch (e: Exception) {
    Logger.e(e, "parseJsonStringToList error")
    null
}

/**
 * The activity serves both as the navigation context and as the target of the FinishActivityAction
 * inside the arrival callback.
 */
fun Postcard.navigate(activity: Activity) = navigation(activity, ArrivalCallback(FinishActivityAction(activity)))

fun <T> Observable<T>.subscribeWithLife(
        owner: LifecycleOwner,
        atLeastState: Lifecycle.State = Lifecycle.State.STARTED,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSubscribe: ((Disposable) -> Unit)? = null,
        onNext: (T) -> Unit
): Disposable {
    // The returned Disposable is this ObservableLife itself. Missing callbacks fall back to
    // RxJava's stock handlers: without onError, Functions.ON_ERROR_MISSING passes the error to
    // RxJava's global error handler instead of dropping it.
    val life = ObservableLife(this, owner, atLeastState)
    life.observe(
            Consumer(onNext),
            if (onError != null) Consumer(onError) else Functions.ON_ERROR_MISSING,
            if (onComplete != null) Action(onComplete) else Functions.EMPTY_ACTION,
            if (onSubscribe != null) Consumer(onSubscribe) else Functions.emptyConsumer()
    )
    return life
}

/**
 * Reads the resource display metrics, while screenHeight reads real metrics from the default
 * display, so the width and height may be measured over different areas.
 */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.screenHeight(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics.heightPixels
}

fun Activity.dismissKeyboard() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only while the input method is accepting text; when no view has
    // focus, a null window token is passed.
    if (manager.isAcceptingText) {
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

// Ramer-Douglas-Peucker simplification: keeps points farther than eps from the start-end line
fun simplifyPointFs(source: Array<PointF>, out: MutableSet<PointF>, start: Int, end: Int, eps: Double): Set<PointF> {
    // Base case: a range with no interior point adds nothing. The endpoints themselves are never
    // added here, so the caller must add them.
    if (start >= end) {
        return out
    }
    var maxDistance = 0.0
    var maxPointIndex = 0
    for (index in start + 1 until end) {
        val startPoint = source[start]
        val endPoint = source[end]
        val currentPoint = source[index]
        // The distance from the current point to the start-end line is the triangle height,
        // 2·area/base, with the area taken from Heron's formula. Example: start (0,0), end (4,0),
        // point (2,3) give sides 4, √13 and √13, half = 2+√13, area = 6, height = 3.
        val distance1 = startPoint.distance(endPoint)
        val distance2 = startPoint.distance(currentPoint)
        val distance3 = currentPoint.distance(endPoint)
        // Heron's formula
        val half = (distance1 + distance2 + distance3) / 2.0
        // abs keeps a slightly negative product, which rounding can produce for nearly collinear
        // points, from turning sqrt into NaN.
        val area = sqrt(abs(half * (half - distance1) * (half - distance2) * (half - distance3)))
        val height = 2.0 * area / distance1
        // Strict > keeps the first of several equally distant points.
        if (height > maxDistance) {
            maxDistance = height
            maxPointIndex = index
        }
    }
    // Both halves share maxPointIndex as an endpoint. The set stores each point once, and points
    // are added in the order the recursion finds them, not by index.
    if (maxDistance >= eps) {
        out.add(source[maxPointIndex])
        simplifyPointFs(source, out, start, maxPointIndex, eps)
        simplifyPointFs(source, out, maxPointIndex, end, eps)
    }
    return out
}

// Ramer-Douglas-Peucker simplification for chart entries
private fun simplifyChartPoints(source: Array<Entry>, out: MutableSet<Entry>, startIndex: Int, stopIndex: Int, eps: Double): MutableSet<Entry> {
    // Same recursion as simplifyPointFs, measured on chart Entry x/y values. It returns the same
    // set it was given, now holding the retained interior entries.
    if (startIndex >= stopIndex) {
        return out
    }
    var maxDistance = 0.0
    var maxPointIndex = 0
    for (index in startIndex + 1 until stopIndex) {
        val startPoint = source[startIndex]
        val endPoint = source[stopIndex]
        val currentPoint = source[index]
        // Example: entries (0,0), (2,3) and (4,0) give a height of 3 for the middle entry, which
        // is kept because 3 ≥ eps.
        val distance1 = startPoint.chartDistance(endPoint)
        val distance2 = startPoint.chartDistance(currentPoint)
        val distance3 = currentPoint.chartDistance(endPoint)
        // Heron's formula
        val half = (distance1 + distance2 + distance3) / 2.0
        val area = sqrt(abs(half * (half - distance1) * (half - distance2) * (half - distance3)))
        val height = 2.0 * area / distance1
        if (height > maxDistance) {
            maxDistance = height
            maxPointIndex = index
        }
    }
    // Entries whose height is below eps are dropped together with their whole subrange.
    if (maxDistance >= eps) {
        out.add(source[maxPointIndex])
        simplifyChartPoints(source, out, startIndex, maxPointIndex, eps)
        simplifyChartPoints(source, out, maxPointIndex, stopIndex, eps)
    }
    return out
}

/**
 * In "qa" builds the debug service value is used, with 0 treated as absent and falling back to 65.
 * Every other build type returns 65.
 */
fun highFocusThreshold(): Int {
    return if (BuildConfig.BUILD_TYPE == "qa") {
        DebugService.FACTORY.getInstance(null).getInt("KEY_DEBUG_HIGH_FOCUS").takeIf { it != 0 } ?: 65
    } else {
        65
    }
}

/**
 * Same rule as highFocusThreshold, with its own debug key and a fallback of 35.
 */
fun lowFocusThreshold(): Int {
    return if (BuildConfig.BUILD_TYPE == "qa") {
        DebugService.FACTORY.getInstance(null).getInt("KEY_DEBUG_LOW_FOCUS").takeIf { it != 0 } ?: 35
    } else {
        35
    }
}

/**
 * One ResumePauseObserver covers all the given players and is registered against lifecycleOwner.
 * Nothing is returned for removing it manually.
 */
fun TrainingStatus.bindWithSoundHelper(lifecycleOwner: LifecycleOwner, vararg soundPlayers: SoundPlayer) {
    val observer = ResumePauseObserver(soundPlayers)
    events.observe(lifecycleOwner, observer)
}

/**
 * lockCanvas may return null, and then actions is skipped entirely. Once a canvas is locked, the
 * finally block always posts it back, even when actions throws; the exception is only logged.
 */
fun SurfaceHolder.canvasAction(actions: (Canvas) -> Unit) {
    val canvas = lockCanvas()
    if (canvas != null) {
        try {
            actions.invoke(canvas)
        } catch (e: Exception) {
            Logger.e(e, "SurfaceHolder invokeDrawAction")
        } finally {
            unlockCanvasAndPost(canvas)
        }
    }
}

fun Window.layoutFullScreen() {
    // Flags are ORed into the current visibility, so flags already set stay set and none are
    // cleared.
    decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

/**
 * Gives the offset from a vertical centre to the text baseline. ascent is negative: ascent -30 and
 * descent 8 give -(8 - 30)/2 = 11, so drawing at centerY + 11 centres the glyphs.
 */
fun Paint.baselineY(): Float {
    return -(fontMetrics.descent + fontMetrics.ascent) / 2
}

/**
 * API 24 and later use the platform's animated setProgress. Older versions animate the "progress"
 * property from its current value over 200 ms.
 */
fun ProgressBar.progressTo(progress: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progress, true)
    } else {
        ObjectAnimator.ofInt(this, "progress", this.progress, progress).apply {
            duration = 200
        }.start()
    }
}

/**
 * A null receiver counts as inactive. Otherwise the student must be connected, not paused and not
 * finished.
 */
fun StudentData?.isActiveState(): Boolean {
    return this?.run {
        connected && !paused && !finished
    } ?: false
}

fun LottieAnimationView.loadLottieResource(
        imageAssets: String,
        jsonAssets: String,
        onResult: (LottieComposition) -> Unit
) {
    // The images folder is set before the composition load starts. onResult is delivered through a
    // CompositionListener bound to this view.
    setImageAssetsFolder(imageAssets)
    LottieCompositionFactory.fromAsset(context, jsonAssets).addListener(CompositionListener(this, onResult))
}

/**
 * Limits playback to the start..end frames, rewinds to start and repeats forever. With autoPlay
 * false the view is configured but not started.
 */
fun LottieAnimationView.playLoop(start: Int, end: Int, autoPlay: Boolean = true) {
    setMinAndMaxFrame(start, end)
    frame = start
    repeatCount = ObjectAnimator.INFINITE
    if (autoPlay) {
        playAnimation()
    }
}

fun LottieAnimationView.playOnce(
        start: Int,
        end: Int,
        endAction: () -> Unit
) {
    // Plays the frame range once (repeatCount 0). Any running playback is cancelled before the end
    // listener is added and playback starts.
    setMinAndMaxFrame(start, end)
    frame = start
    repeatCount = 0
    cancelAnimation()
    addAnimatorListener(ViewAnimationEndListener(this, endAction))
    playAnimation()
}

fun LottieDrawable.playLoop(start: Int, end: Int, autoPlay: Boolean = true) {
    setMinAndMaxFrame(start, end)
    frame = start
    repeatCount = ObjectAnimator.INFINITE
    if (autoPlay) {
        playAnimation()
    }
}

fun LottieDrawable.playOnce(
        start: Int,
        end: Int,
        fromEnd: Float? = null,
        endAction: () -> Unit = {}
) {
    // fromEnd doubles as playback speed, and null leaves the speed unchanged. A negative value
    // plays backwards, so the frame starts at end: fromEnd = -1f sets speed -1 and plays from end
    // to start.
    fromEnd?.let { speed = it }
    setMinAndMaxFrame(start, end)
    frame = if (fromEnd != null && fromEnd < 0f) end else start
    repeatCount = 0
    cancelAnimation()
    addAnimatorListener(DrawableAnimationEndListener(this, endAction))
    playAnimation()
}

fun Bitmap.roundedCorners(radius: Float): Bitmap {
    // A zero or negative radius returns the receiver itself, not a new bitmap.
    if (radius <= 0f) {
        return this
    }
    val roundedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    roundedBitmap.setHasAlpha(true)
    // The source is drawn through a clamped BitmapShader into a same-size ARGB_8888 bitmap. Pixels
    // outside the rounded rect stay transparent because the canvas is cleared first.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = BitmapShader(this@roundedCorners, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    val rectF = RectF(0f, 0f, roundedBitmap.width.toFloat(), roundedBitmap.height.toFloat())
    Canvas(roundedBitmap).apply {
        this.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        this.drawRoundRect(rectF, radius, radius, paint)
        // Detaches the bitmap from the temporary canvas before it is returned.
        this.setBitmap(null)
    }
    return roundedBitmap
}

fun Int.withAlphaRatio(ratio: Float): Int {
    // Only alpha is scaled and the product is truncated: ratio 0.5 on alpha 255 gives 127, and the
    // RGB channels are copied unchanged.
    return Color.argb((Color.alpha(this) * ratio).toInt(), Color.red(this), Color.green(this), Color.blue(this))
}

/**
 * Euclidean distance computed in Float, then widened to Double for the Heron calculation.
 */
private fun PointF.distance(other: PointF): Double {
    val dx = other.x - x
    val dy = other.y - y
    return sqrt((dy * dy + dx * dx).toDouble())
}

private fun Entry.chartDistance(other: Entry): Double {
    val dx = other.x - x
    val dy = other.y - y
    return sqrt((dy * dy + dx * dx).toDouble())
}

/**
 * Converts through TypedValue with the application's display metrics, so the user's font scale is
 * applied.
 */
fun spToPx(sp: Float): Float {
    val context = ApplicationHolder.application.applicationContext
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

fun String.lastFourUpper(): String {
    val cnt = 4
    val length = this.length
    // Keeps the whole string when it is shorter than four characters: "ab12cd" gives "12CD", "x1"
    // gives "X1" and "" stays "". toUpperCase uses the default locale.
    return this.substring(length - if (cnt > length) length else cnt).toUpperCase()
}

/**
 * Returns the last four characters of the headband's name, upper-cased.
 */
fun HeadbandStatusSource.headbandSn() = fusiHeadband.name.lastFourUpper()

/**
 * Closes both streams when done, including the caller's source. The file is overwritten, not
 * appended to.
 */
fun File.copyFrom(source: InputStream) {
    source.use { input ->
        FileOutputStream(this).use { output ->
            input.copyTo(output)
        }
    }
}

fun File.fileMd5(): String {
    // Returns an empty string when the file does not exist or when hashing throws; the exception
    // is only logged.
    var md5 = ""
    if (this.exists()) {
        val inputStream = FileInputStream(this)
        inputStream.use {
            try {
                // Maps the whole file read-only, using length() as the mapping size.
                val byteBuffer = it.channel.map(FileChannel.MapMode.READ_ONLY, 0, this.length())
                val md = MessageDigest.getInstance("MD5")
                md.update(byteBuffer)

                val bi = md.digest()
                md5 = bytesToHex(bi)
            } catch (ex: Exception) {
                Logger.e(ex, "getMessageDigest")
            }
        }
    }
    return md5
}

/**
 * Hashes the UTF-8 bytes of the string, Kotlin's default charset for toByteArray. An empty string
 * is returned if the digest fails.
 */
fun String.stringMd5(): String {
    try {
        val instance = MessageDigest.getInstance("MD5")
        val md5Bytes = instance.digest(this.toByteArray())
        return bytesToHex(md5Bytes)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

private fun bytesToHex(bytes: ByteArray): String {
    val stringBuffer = StringBuilder()
    var temp: String
    for (b in bytes) {
        // Masking with 0xFF keeps negative bytes unsigned: byte -1 becomes 255, giving "ff".
        temp = Integer.toHexString(b.toInt() and 0xFF)
        // Pads single-digit values so each byte yields exactly two lowercase hex characters: 0x0A
        // becomes "0a".
        if (temp.length == 1) {
            //1得到一位的进行补0操作
            stringBuffer.append("0")
        }
        stringBuffer.append(temp)
    }
    return stringBuffer.toString()
}

@OptIn(ExperimentalTime::class)
fun measureMillis(action: () -> Unit): Double {
    // The monotonic source is not affected by wall-clock changes, and the result keeps fractional
    // milliseconds.
    val mark = TimeSource.Monotonic.markNow()
    action()
    return mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
}

@OptIn(ExperimentalTime::class)
fun <T> timeWithResult(action: () -> T): Pair<T, Double> {
    // Pairs the action's result with the elapsed milliseconds. If action throws, the exception
    // propagates and no time is reported.
    val mark = TimeSource.Monotonic.markNow()
    val result = action()
    return result to mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
}

// Gives up the current dispatch once before rethrowing
suspend fun Exception.yieldAndThrow(): Nothing {
    // If the coroutine has been cancelled, yield throws CancellationException, and this exception
    // is never thrown.
    yield()
    throw this
}

fun TextView.textOf(): String {
    // Copies the current text, since text may be a mutable CharSequence.
    return text.toString()
}

fun Int.formatRemainingTime(): String {
    // The receiver is in seconds, and minutes are not capped at 60: 125 gives "02" and "05", while
    // 3725 gives "62" and "05".
    val remainingMin = String.format("%02d", this / 60)
    val remainingSec = String.format("%02d", this % 60)
    return ApplicationHolder.application.applicationContext
            .getString(R.string.base_remaining_time, remainingMin, remainingSec)
}

fun Int.formatGameTime(): String {
    val context = ApplicationHolder.application.applicationContext
    // Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5.
    return context.getString(
            TrainingR.string.training_game_time_format,
            this / 60 / 60,
            this / 60 % 60,
            this % 60
    )
}

fun VersionResponse.mapToVersionModel(): VersionModel {
    // Null fields default to "" or 0. forceUpdate is true only when it equals exactly 1, an
    // unknown channel maps to a null FocusType, and the platform is always ANDROID.
    return VersionModel(
            this.version ?: "",
            this.versionNo ?: 0,
            this.notes ?: "",
            this.downloadUrl ?: "",
            this.forceUpdate == 1,
            this.md5 ?: "",
            when (this.channel) {
                FocusType.FOCUS_COURSE.key -> {
                    FocusType.FOCUS_COURSE
                }
                FocusType.FOCUS_EVALUATION.key -> {
                    FocusType.FOCUS_EVALUATION
                }
                else -> {
                    null
                }
            },
            Platform.ANDROID)
}

fun createModule(createAllAtStart: Boolean = false,
                 override: Boolean = false, addFN: Module.() -> Unit): Module {
    // Creates the Koin module, then runs addFN with that module as the receiver to register
    // definitions.
    return Module(createAllAtStart, override).apply(addFN)
}

fun EvaluationReportResponse.mapToReportModel(): EvaluationReportModel {
    // An absent neural or questionnaire section becomes null in the model and is not an error.
    val neuralFeedbackReport = this.neuralFeedbackReport?.let { report ->
        NeuralFeedbackReportModel(
                mapToNeuralFeedback(report.focus, NeuralType.FOCUS),
                mapToNeuralFeedback(report.relax, NeuralType.RELAX)
        )
    }
    val questionDimensionReport = this.questionDimensionReport?.let { report ->
        val dimensionSuggest = report.dimensionSuggest
        // Inner uses the game dimensions and outer uses the questionnaire dimensions. Each total
        // is the sum of its scores as a Double, and each suggestion comes from reportSuggestion.
        val innerDimension = DimensionMediumModel(DimensionType.INNER,
                report.gameDimension.map {
                    DimensionModel(it.label, it.rank, it.score, it.top)
                },
                report.gameDimension.sumByDouble {
                    it.score.toDouble()
                },
                report.gameDimensionRank,
                reportSuggestion(
                        report.gameDimensionRank,
                        report.gameDimension
                ))
        val outerDimension = DimensionMediumModel(DimensionType.OUTER,
                report.questionDimension.map {
                    DimensionModel(it.label, it.rank, it.score, it.top)
                },
                report.questionDimension.sumByDouble {
                    it.score.toDouble()
                },
                report.questionDimensionRank,
                reportSuggestion(
                        report.questionDimensionRank,
                        report.questionDimension
                ))
        val lci = LciModel(
                report.lci.content,
                report.lci.judgment,
                report.lci.score
        )
        DimensionReportModel(
                innerDimension,
                outerDimension,
                lci,
                dimensionSuggest
        )
    }
    return EvaluationReportModel(
            this.name,
            this.time,
            questionDimensionReport,
            neuralFeedbackReport
    )
}

private fun mapToNeuralFeedback(
        neuralFeedback: NeuralFeedback,
        type: NeuralType
): NeuralFeedbackModel {
    val bestValue = neuralFeedback.bestValue
    val fitness = neuralFeedback.fitness
    val stamina = neuralFeedback.stamina
    val suggest = neuralFeedback.suggest
    val rank = neuralFeedback.rank
    val attentionList = neuralFeedback.attentionData.parseFloatList()
    val timestampList = neuralFeedback.timestampData.parseFloatList()
    // If either JSON list fails to parse, the chart data is null. Otherwise only as many entries
    // as the shorter list holds are built.
    val neuralDataList = if (attentionList != null && timestampList != null) {
        val dataListSize = minOf(attentionList.size, timestampList.size)
        val dataListTemp = mutableListOf<Entry>().apply {
            for (i in 0 until dataListSize) {
                // Each timestamp is divided by 1000: timestamp 15000 with attention 72 becomes
                // Entry(15, 72).
                val time = timestampList[i] / 1000
                val score = attentionList[i]
                add(Entry(time, score))
            }
        }
        // Lists of two or fewer entries are kept as they are.
        if (dataListTemp.size > 2) {
            // 抽稀
            val dataList = dataListTemp.toTypedArray()
            val stopIndex = dataListTemp.size - 1
            // The simplifier adds only interior entries, so the first and last are added here. The
            // same Entry objects are reused, so an extreme that is also an endpoint is stored
            // once.
            simplifyChartPoints(dataList, mutableSetOf(), 0, stopIndex, 2.0)
                    .apply {
                        // 最高点和最低点
                        add(dataList.first())
                        var maxY = dataList.first()
                        var minY = dataList.first()
                        // Strict comparisons keep the first entry on ties for the highest and
                        // lowest y.
                        for (i in 1..dataListTemp.lastIndex) {
                            dataListTemp[i].also {
                                if (maxY.y < it.y) {
                                    maxY = it
                                }
                                if (minY.y > it.y) {
                                    minY = it
                                }
                            }
                        }
                        add(minY)
                        add(maxY)
                        add(dataList.last())
                    }.toMutableList()
                    .apply {
                        // Sorting with ScoreComparator replaces the set's insertion order, which
                        // follows the recursion's discovery order.
                        sortWith(ScoreComparator.INSTANCE)
                    }.toList()
        } else {
            dataListTemp.toList()
        }
    } else {
        null
    }
    return NeuralFeedbackModel(
            type,
            bestValue,
            fitness,
            stamina,
            suggest,
            rank,
            neuralDataList
    )
}

/**
 * Dimensions are grouped by rank, and dimensionRank chooses the branch; an unrecognised rank
 * returns "". For "较差", an all-"较差" list gives the low average suggestion. Otherwise "良好"
 * dimensions are listed with the high comment, or failing that "一般" ones with the normal comment.
 * With an empty dimension list the size checks compare null with 0 and fail, so "良好" yields the
 * suggestion with empty "<u></u>".
 */
fun reportSuggestion(dimensionRank: String, dimension: List<Dimension>): String {
    val context = ApplicationHolder.application.applicationContext
    val report_high_comment = context.getString(ReportR.string.report_high_comment)
    val report_normal_comment = context.getString(ReportR.string.report_normal_comment)
    val labelsClassify = dimension.groupBy {
        it.rank
    }
    return when (dimensionRank) {
        "较差" -> {
            if (labelsClassify["较差"]?.size == dimension.size) {
                context.getString(ReportR.string.report_low_level_average_suggest)
            } else if (labelsClassify["良好"]?.isNotEmpty() == true) {
                dimensionLevelSuggest(
                        labelsClassify["良好"],
                        report_high_comment,
                        ReportR.string.report_normal_level_suggest
                )
            } else if (labelsClassify["一般"]?.isNotEmpty() == true) {
                dimensionLevelSuggest(
                        labelsClassify["一般"],
                        report_normal_comment,
                        ReportR.string.report_normal_level_suggest
                )
            } else {
                context.getString(ReportR.string.report_low_level_average_suggest)
            }
        }
        "一般" -> {
            // Same cascade as the "较差" branch; the final else is reached only when no dimension is
            // ranked "良好" or "一般".
            if (labelsClassify["一般"]?.size == dimension.size) {
                context.getString(ReportR.string.report_normal_level_average_suggest)
            } else if (labelsClassify["良好"]?.isNotEmpty() == true) {
                dimensionLevelSuggest(
                        labelsClassify["良好"],
                        report_high_comment,
                        ReportR.string.report_normal_level_suggest
                )
            } else if (labelsClassify["一般"]?.isNotEmpty() == true) {
                dimensionLevelSuggest(
                        labelsClassify["一般"],
                        report_normal_comment,
                        ReportR.string.report_normal_level_suggest
                )
            } else {
                context.getString(ReportR.string.report_normal_level_average_suggest)
            }
        }
        "良好" -> {
            if (labelsClassify["良好"]?.size == dimension.size) {
                context.getString(ReportR.string.report_high_level_average_suggest)
            } else {
                context.getString(
                        ReportR.string.report_high_level_suggest,
                        joinDimensionLabels(labelsClassify["良好"])
                )
            }
        }
        else -> {
            ""
        }
    }
}

private fun dimensionLevelSuggest(dimension: List<Dimension>?, highComment: String, @StringRes suggestRes: Int): String {
    // Fills suggestRes with the joined labels first and the comment second.
    return ApplicationHolder.application.applicationContext.getString(
            suggestRes,
            joinDimensionLabels(dimension),
            highComment
    )
}

/**
 * Wraps the labels in <u> tags, separated by "、": labels A and B give "<u>A、B</u>". A null or
 * empty list gives "<u></u>".
 */
fun joinDimensionLabels(labels: List<Dimension>?): String {
    val builder = StringBuilder().append("<u>")
    labels?.forEachIndexed { index, currentLabel ->
        builder.append(currentLabel.label)
        if (index < labels.lastIndex) {
            builder.append("、")
        }
    }
    return builder.append("</u>").toString()
}

/**
 * Returns a Koin StringQualifier that uses the given name.
 */
fun createByName(name: String) = StringQualifier(name)
