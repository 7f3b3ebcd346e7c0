/*
 * Shows a headband's attention score as a round view and changes its picture to match the device
 * state. Readings arrive in two ways: pushed through the HeadbandService streams subscribed in
 * onFinishInflate, or pulled by refreshState on attach and when visible. The setters store
 * connected, contacted, lowPower and attention, and onDraw picks a picture from those fields. An
 * ObjectAnimator drives the private setAlphaValue setter to pulse the state icons, and onDraw
 * requests another frame after every draw. When draggable, drags are saved to AppPreferences,
 * LiveData observers move the view to the stored x and y, and onSizeChanged restores that stored
 * position.
 */
package tech.velvivan.base.widget.focusball

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import org.koin.core.KoinComponent
import org.koin.core.inject
import tech.velvivan.base.R
import app.data.device.AppPreferences
import com.orhanobut.logger.Logger
import app.util.dpToPxInt
import app.util.dpToPx
import app.util.subscribeWithLife
import app.util.spToPx
import app.base.drag.DragTouchListener
import app.navigation.NavigationManager
import app.navigation.service.HeadbandService
import kotlin.math.roundToInt

/**
 * The context must be a LifecycleOwner when not in teacher mode, otherwise onFinishInflate throws
 * IllegalAccessException.
 */
class BaseFocusBall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), KoinComponent {

    private val sharedPreferences: AppPreferences by inject()
    /**
     * Set on the canvas in every onDraw, so anti-aliasing and bitmap filtering apply to everything
     * drawn, drawables included.
     */
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val focusBallDrawable: FocusBallDrawable by lazy { FocusBallDrawable(context) }
    val isTeacher: Boolean by lazy {
        // The mode is only queried; the ball never runs in teacher mode.
        NavigationManager.INSTANCE.isPcbaMode
        false
    }

    /**
     * Read once at construction; if null, no stream is subscribed and refreshState does nothing,
     * so connected stays false and the wifi picture is shown.
     */
    private val model: HeadbandService? = NavigationManager.INSTANCE.headbandService

    private var viewCenterX: Float = 0f
    private var viewCenterY: Float = 0f
    private var radius: Float = 0f

    /**
     * Stays 0 until a reading arrives while contacted; getAttentionStr shows "-" for 0 or below.
     */
    private var attention: Int = 0

    // connected: 耳机是否连接
    private var connected: Boolean = false
    // lowpower: 耳机是否低电量
    private var lowPower: Boolean = false
    // contacted: 耳机是否佩戴上
    private var contacted: Boolean = false

    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = spToPx(60f).toFloat()
            typeface = ResourcesCompat.getFont(context, R.font.teko_regular)
            textAlign = Paint.Align.CENTER
            setShadowLayer(
                3f,
                0f,
                dpToPx(2f).toFloat(),
                ContextCompat.getColor(context, R.color.base_colorShadow)
            )
        }
    }

    private val abnormalPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.base_focus_ball_abnormal)
        }
    }

    private var draggable: Boolean = false
    /**
     * Current pulse level between 0 and 1, written by the animator and applied only to the state
     * icons in drawFocusBall, not to the ball or the text.
     */
    private var alpha = 1.0f

    private val wifiDrawable: Drawable by lazy { resources.getDrawable(R.drawable.base_ic_wifi, null) }
    private val exclamationDrawable: Drawable by lazy { resources.getDrawable(R.drawable.base_ic_warning, null) }
    private val lowPowerDrawable: Drawable by lazy { resources.getDrawable(R.drawable.base_ic_low_battery, null) }

    /**
     * "alphaValue" is resolved by reflection to setAlphaValue, so renaming that method stops the
     * pulse; each cycle goes 0 to 1 to 0 linearly over 2000 ms and repeats forever.
     */
    private val animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "alphaValue", 0f, 1f, 0f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * Each drag result is stored persistently and also pushed into the LiveData, whose observers
     * then set the view's x and y.
     */
    private val touchListener = DragTouchListener { tx: Float, ty: Float ->
        sharedPreferences.putFloat("key_focus_ball_x", tx)
        sharedPreferences.focusBallX.value = tx
        sharedPreferences.putFloat("key_focus_ball_y", ty)
        sharedPreferences.focusBallY.value = ty
    }

    /**
     * Kept as fields so setDraggable can remove the same instances it added.
     */
    private val xObserver = Observer<Float> { x -> this@BaseFocusBall.x = x }
    private val yObserver = Observer<Float> { y -> this@BaseFocusBall.y = y }

    init {
        // The attribute defaults to the current draggable value (false), so the view stays fixed
        // unless the layout enables dragging; the typed array is recycled right after.
        context.obtainStyledAttributes(attrs, R.styleable.BaseFocusBall).apply {
            setDraggable(getBoolean(R.styleable.BaseFocusBall_base_isDraggable, draggable))
        }.recycle()
        // Started at construction because connected begins false, so the wifi icon pulses until
        // real state arrives.
        startAnimator()
    }

    /**
     * For width 200 AT_MOST, minimum 100 and padding 20, the result is max(200, 120) = 200;
     * EXACTLY returns the spec size and UNSPECIFIED returns the minimum without padding.
     */
    fun measureDimension(widthMeasureSpec: Int, isWidth: Boolean): Int {
        var result = 0
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val easyMode = MeasureSpec.getSize(widthMeasureSpec)
        val padding: Int
        val defaultSize: Int
        if (isWidth) {
            padding = paddingLeft + paddingRight
            defaultSize = suggestedMinimumWidth
        } else {
            padding = paddingTop + paddingBottom
            defaultSize = suggestedMinimumHeight
        }

        // 设置默认大小
        when (mode) {
            MeasureSpec.AT_MOST -> result = Math.max(easyMode, defaultSize + padding)
            MeasureSpec.EXACTLY -> result = easyMode
            MeasureSpec.UNSPECIFIED -> result = defaultSize
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = measureDimension(widthMeasureSpec, true)
        val heightSize = measureDimension(widthMeasureSpec, false)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Float.MIN_VALUE marks "no stored position"; the saved coordinates are restored if either
        // one was stored.
        if (draggable && (sharedPreferences.getFocusBallX() != Float.MIN_VALUE || sharedPreferences.getFocusBallY() != Float.MIN_VALUE)) {
            x = sharedPreferences.getFocusBallX()
            y = sharedPreferences.getFocusBallY()
        }
        // For 300x200 with 10 px padding on every side, the inner area is 280x180, the center is
        // (150, 100), the radius is 90 and the rect is (60, 10, 240, 190).
        viewCenterX = ((width - paddingLeft - paddingRight) / 2f) + paddingLeft
        viewCenterY = ((height - paddingTop - paddingBottom) / 2f) + paddingTop
        radius = (Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f)
        val rect = Rect(
            (viewCenterX - radius).toInt(),
            (viewCenterY - radius).toInt(),
            (viewCenterX + radius).toInt(),
            (viewCenterY + radius).toInt()
        )

        focusBallDrawable.bounds = rect

        // A corner radius of half the square's side makes the outline a circle, and clipToOutline
        // clips all drawing to it.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(rect, radius)
            }
        }
        clipToOutline = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isTeacher) {
            receiveHeadbandData()
        } else {
            if (context is LifecycleOwner) {
                model?.let { model ->
                    model.attentionStream.subscribeWithLife(context as LifecycleOwner) { attention ->
                        setContacted(model.isWearing())
                        setAttention(attention.toInt())
                    }

                    // The value emitted here is passed to setContacted, while the low-battery flag
                    // itself is read from model.isLowBattery().
                    model.observeLowBattery().subscribeWithLife(context as LifecycleOwner) { contacted ->
                        setContacted(contacted)
                        setLowPower(model.isLowBattery())
                    }

                    model.observeConnected().subscribeWithLife(context as LifecycleOwner) { connected ->
                        setConnected(connected)
                        // On disconnect, contacted and lowPower are cleared so old flags are not
                        // drawn once the headband reconnects; fresh values are read again on
                        // connect.
                        if (connected) {
                            setContacted(model.isWearing())
                            setLowPower(model.isLowBattery())
                        } else {
                            setContacted(false)
                            setLowPower(false)
                        }
                    }
                }
            } else {
                throw IllegalAccessException("Cannot use focus ball in without LifecycleOwner!")
            }
        }
    }

    private fun setDraggable(draggable: Boolean) {
        // Acts only on a change, so the init call with the default false does nothing.
        if (this.draggable != draggable) {
            this.draggable = draggable
            if (this.draggable) {
                setOnTouchListener(touchListener)
                // Without a LifecycleOwner context the touch listener is still set, but no
                // observers are added, so stored positions do not move the view.
                with(context as? LifecycleOwner) {
                    this?.let {
                        sharedPreferences.focusBallX.observe(it, xObserver)
                        sharedPreferences.focusBallY.observe(it, yObserver)
                    }
                }
            } else {
                setOnTouchListener(null)
                with(context as? LifecycleOwner) {
                    this?.let {
                        sharedPreferences.focusBallX.removeObserver(xObserver)
                        sharedPreferences.focusBallY.removeObserver(yObserver)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isTeacher) {
            refreshState()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling resets the started state, so a later startAnimator can run the pulse again.
        animator.cancel()
    }

    @Keep
    private fun setAlphaValue(value: Float) {
        if (alpha != value) {
            alpha = value
            invalidate()
        }
    }

    fun setAttention(value: Int) {
        // Readings are ignored while the headband is not worn, so the last worn value is kept.
        if (attention != value && contacted) {
            attention = value
            focusBallDrawable.setProgress(attention)
        }
    }

    fun setConnected(value: Boolean) {
        if (connected != value) {
            connected = value
            // Losing the connection starts the pulse; the redraw itself comes from the animator's
            // invalidate calls and onDraw's postInvalidate.
            if (connected.not()) {
                startAnimator()
            }
        }
    }

    fun setContacted(value: Boolean) {
        if (contacted != value) {
            if (value.not()) {
                startAnimator()
            }
            contacted = value
        }
    }

    fun setLowPower(value: Boolean) {
        if (lowPower != value) {
            lowPower = value
            invalidate()
        }
    }

    /**
     * Pulls the current flags but not the attention, which keeps its value until the next stream
     * reading.
     */
    fun refreshState() {
        model?.let { model ->
            setConnected(model.isConnected())
            setContacted(model.isWearing())
            setLowPower(model.isLowBattery())
        }
    }

    fun drawAttentionText(canvas: Canvas) {
        val attentionStr = getAttentionStr()
        val fontMetrics = textPaint.fontMetrics
        // Offsetting by -(top+bottom)/2 centers the glyphs on height*4/9, which uses integer
        // division; for a height of 270 that center is 120.
        val topOffset = -(fontMetrics.top + fontMetrics.bottom) / 2
        val baseLineY = topOffset + height * 4 / 9
        canvas.drawText(attentionStr, width / 2f, baseLineY, textPaint)
    }

    fun drawFocusBall(drawable: Drawable, canvas: Canvas, isFull: Boolean) {
        if (isFull) {
            val drawableWidth = dpToPxInt(64f)
            val drawableHeight = dpToPxInt(64f)
            val left = ((width - drawableWidth) / 2f).roundToInt()
            val top = ((height - drawableHeight) / 2f).roundToInt()
            drawable.setBounds(left, top, drawableWidth + left, drawableHeight + top)
        } else {
            val drawableWidth = dpToPxInt(30f)
            val drawableHeight = dpToPxInt(30f)
            val left = ((width - drawableWidth) / 2f).roundToInt()
            // The small icon sits at 92% of the free height; for a 300 px view and a 60 px icon,
            // top = 240*0.92 = 220.8, rounded to 221.
            val top = ((height - drawableHeight) * 0.92).roundToInt()
            drawable.setBounds(left, top, drawableWidth + left, drawableHeight + top)
        }
        // An alpha of 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt()
        drawable.draw(canvas)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            setDrawFilter(this@BaseFocusBall.drawFilter)
            if (width > 0 && height > 0) {
                // Disconnected takes priority over not worn, and the two ball branches are reached
                // only when the headband is both connected and contacted.
                when {
                    !connected -> {
                        drawCircle(viewCenterX, viewCenterY, radius, abnormalPaint)
                        drawFocusBall(wifiDrawable, this, true)
                    }
                    !contacted && connected -> {
                        drawCircle(viewCenterX, viewCenterY, radius, abnormalPaint)
                        drawFocusBall(exclamationDrawable, this, true)
                    }
                    !lowPower -> {
                        focusBallDrawable.draw(this)
                        drawAttentionText(this)
                    }
                    lowPower -> {
                        focusBallDrawable.draw(this)
                        drawFocusBall(lowPowerDrawable, this, false)
                        drawAttentionText(this)
                    }
                }
            }
            // Asks for another draw after every frame, so the view keeps redrawing while it is
            // shown.
            postInvalidate()
        }
    }

    fun startAnimator() {
        // The guard keeps a running pulse from restarting mid-cycle.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    private fun getAttentionStr(): String {
        return if (attention > 0) {
            "$attention"
        } else {
            "-"
        }
    }

    /**
     * Calls NavigationManager.INSTANCE.start() only when the context is a LifecycleOwner;
     * otherwise it throws.
     */
    fun receiveHeadbandData() {
        Logger.d("BaseFocusBall, receiveGroupHeadbandData")
        if (context is LifecycleOwner) {
            NavigationManager.INSTANCE.start()
        } else {
            throw IllegalAccessException("Cannot use focus ball without LifecycleOwner!")
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        Logger.d("BaseFocusBall, onWindowVisibilityChanged")
        // The decision uses this view's own visibility through getVisibility(); when it is
        // VISIBLE, the view either starts receiving data or refreshes its state, depending on the
        // mode.
        if (getVisibility() == VISIBLE) {
            if (isTeacher) {
                receiveHeadbandData()
            } else {
                refreshState()
            }
        }
        super.onWindowVisibilityChanged(visibility)
    }

}
