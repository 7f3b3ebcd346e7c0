/*
 * A two-sided card shows a headband's name, firmware, serial and battery, and flips between its
 * front and back layouts when tapped, but only once it is connected. The constructor inflates the
 * card layout into itself, and setHeadbandInfo fills the labels and the battery icon.
 * setIsConnected dims or restores the front image and, when connected, installs the click handler
 * that calls flip. flip decides which layout gets the enter animator and which gets the exit
 * animator from isBackVisible, then toggles that flag.
 */
package tech.velvivan.focuscourse.headband.ui.widgets

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import tech.velvivan.focuscourse.R.animator as AnimIds
import tech.velvivan.focuscourse.R.drawable as DrawableIds
import tech.velvivan.focuscourse.R.layout as LayoutIds
import tech.velvivan.focuscourse.R.color as TrainingContract
import app.ui.ids.ViewIds
import app.headband.state.HeadbandInfo
import app.ui.widgets.ClickBlockingAnimatorListener
import app.ui.widgets.ClickEnablingAnimatorListener
import kotlin.math.roundToInt

class HeadbandFlipCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The animator is inflated on the first flip, not at construction. Its listener is added once
     * here, so repeated flips reuse one animator and never stack listeners.
     */
    private val flipEnterAnimLazy = lazy {
        AnimatorInflater.loadAnimator(context, AnimIds.hb_anim_flip_enter).apply {
            addListener(ClickBlockingAnimatorListener(this@HeadbandFlipCard))
        }
    }
    private val flipExitAnimLazy = lazy {
        AnimatorInflater.loadAnimator(context, AnimIds.hb_anim_flip_exit).apply {
            addListener(ClickEnablingAnimatorListener(this@HeadbandFlipCard))
        }
    }
    private val flipEnterAnim by flipEnterAnimLazy
    private val flipExitAnim by flipExitAnimLazy

    /**
     * This starts true, so the first flip gives the back layout the enter animator and the front
     * layout the exit animator.
     */
    private var isBackVisible = true

    init {
        // The inflated children are attached to this frame, so every findViewById below searches
        // them.
        LayoutInflater.from(context).inflate(LayoutIds.hb_view_flip_card, this)
    }

    fun setHeadbandInfo(headbandInfo: HeadbandInfo) {
        findViewById<AppCompatTextView>(ViewIds.text_device_name).text = headbandInfo.deviceName
        findViewById<AppCompatTextView>(ViewIds.text_firmware).text = headbandInfo.firmware
        findViewById<AppCompatTextView>(ViewIds.text_sn).text = headbandInfo.sn

        // A low battery gets a fixed icon; only the normal case uses the layered icon whose clip
        // layer is set by level.
        if (headbandInfo.isLowBattery)
            findViewById<AppCompatImageView>(ViewIds.img_battery).setImageResource(
                DrawableIds.hb_ic_low_battery
            )
        else {
            findViewById<AppCompatImageView>(ViewIds.img_battery).setImageResource(
                DrawableIds.hb_battery
            )
            findViewById<AppCompatImageView>(ViewIds.img_battery).let {
                // setImageResource just above loaded hb_battery, and this cast assumes that
                // resource is a LayerDrawable.
                val layerDrawable = it.drawable as LayerDrawable
                // Drawable levels span 0 to 10000, so a battery fraction of 0.42 gives level 4200,
                // and the label below reads 42%.
                layerDrawable.findDrawableByLayerId(ViewIds.clip_battery)
                    .setLevel((headbandInfo.battery * 10000).roundToInt())
                findViewById<AppCompatTextView>(ViewIds.text_battery).text =
                    (headbandInfo.battery * 100).roundToInt().toString() + "%"
                findViewById<AppCompatTextView>(ViewIds.text_battery).setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (headbandInfo.isLowBattery) TrainingContract.base_colorWarningRed else TrainingContract.base_colorPrimary
                    )
                )
            }
        }
        // A low battery shows its percent too, in the warning colour.
        if (headbandInfo.isLowBattery) {
            findViewById<AppCompatTextView>(ViewIds.text_battery).text =
                (headbandInfo.battery * 100).roundToInt().toString() + "%"
            findViewById<AppCompatTextView>(ViewIds.text_battery).setTextColor(
                ContextCompat.getColor(context, TrainingContract.base_colorWarningRed)
            )
        }
    }

    /**
     * When disconnected, the front image drops to half opacity and its info group is hidden; only
     * the connected branch sets the flip click listener.
     */
    fun setIsConnected(isConnected: Boolean) {
        if (isConnected) {
            findViewById<AppCompatImageView>(ViewIds.img_headband_front).alpha = 1f
            findViewById<Group>(ViewIds.group_headband_info_front).visibility =
                View.VISIBLE
            setOnClickListener {
                flip(this)
            }
        } else {
            findViewById<AppCompatImageView>(ViewIds.img_headband_front).alpha = 0.5f
            findViewById<Group>(ViewIds.group_headband_info_front).visibility =
                View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun flip(flipCard: HeadbandFlipCard) = with(flipCard) {
            // Both animators start together, each re-targeted onto one of the two layouts, so one
            // shared animator pair serves both directions.
            if (!isBackVisible) {
                flipEnterAnim.let { animator ->
                    animator.setTarget(findViewById<ConstraintLayout>(ViewIds.layout_front))
                    animator.start()
                }
                flipExitAnim.let { animator ->
                    animator.setTarget(findViewById<ConstraintLayout>(ViewIds.layout_back))
                    animator.start()
                }
            } else {
                flipEnterAnim.let { animator ->
                    animator.setTarget(findViewById<ConstraintLayout>(ViewIds.layout_back))
                    animator.start()
                }
                flipExitAnim.let { animator ->
                    animator.setTarget(findViewById<ConstraintLayout>(ViewIds.layout_front))
                    animator.start()
                }
            }
            // The flag is toggled after both animators start, so the next call reverses the
            // targets even while the animation is still running.
            isBackVisible = !isBackVisible
        }
    }
}
