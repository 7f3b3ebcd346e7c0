/*
 * Wraps whatever content is set on the activity inside a shared dialog layout, then wires the
 * close button and a keyboard-driven shift of the content. Both setContentView overloads inflate
 * base_dialog_activity_layout, put the caller's content into its layout_dialog_content frame, hand
 * the wrapper to the superclass and only then call initViews, so that the views it looks up are
 * already attached. While the keyboard is shown, content_root is moved by
 * onKeyboardShowTranslateY, and it goes back to zero when the keyboard hides. Subclasses can
 * override the offset, the close action and whether the shift happens.
 */
package app

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util.dpToPx
import tech.velvivan.base.common.extensions.observerKeyboard

open class BaseDialogActivity : BaseActivity(){
    private val keyboardTranslateEnabled = true
    /**
     * Defaults to 150 dp in pixels, negative so the content moves up; it is computed once, on
     * first use.
     */
    open val onKeyboardShowTranslateY: Float by lazy {
        -this.dpToPx(150f)
    }

    fun initViews() {
        hideFocusBall()
        findViewById<AppCompatImageView>(ViewIdConstants.image_close).setOnClickListener {
            onCloseClicked()
        }

        // This is read inside setContentView, so an override must already return its final value
        // by then.
        if (isKeyboardTranslateEnabled()) {
            observerKeyboard(
                {
                    findViewById<ConstraintLayout>(ViewIdConstants.content_root).translationY = onKeyboardShowTranslateY
                },
                {
                    findViewById<ConstraintLayout>(ViewIdConstants.content_root).translationY = 0F
                }
            )
        }
    }

    /**
     * 是否启用键盘顶起视图
     */
    open fun isKeyboardTranslateEnabled() = keyboardTranslateEnabled

    /**
     * By default closing behaves like the back button; subclasses can override this to change it.
     */
    open fun onCloseClicked(){
        onBackPressed()
    }

    @SuppressLint("InflateParams")
    override fun setContentView(layoutResID: Int) {
        val dialogActivityLayout = layoutInflater.inflate(R.layout.base_dialog_activity_layout, null, false) as CoordinatorLayout
        dialogActivityLayout.findViewById<ImageView>(ViewIdConstants.img_avatar)
        val frameLayoutContent = dialogActivityLayout.findViewById<FrameLayout>(ViewIdConstants.layout_dialog_content)
        // attachToRoot is true, so the inflated layout is added straight into the dialog frame and
        // takes its layout params from it.
        layoutInflater.inflate(layoutResID, frameLayoutContent, true)
        // The superclass receives the wrapper, not the caller's own layout.
        super.setContentView(dialogActivityLayout)
        initViews()
    }

    @SuppressLint("InflateParams")
    override fun setContentView(view: View) {
        val dialogActivityLayout = layoutInflater.inflate(R.layout.base_dialog_activity_layout, null, false) as CoordinatorLayout
        dialogActivityLayout.findViewById<ImageView>(ViewIdConstants.img_avatar)
        val frameLayoutContent = dialogActivityLayout.findViewById<FrameLayout>(ViewIdConstants.layout_dialog_content)
        frameLayoutContent.addView(view)
        super.setContentView(dialogActivityLayout)
        initViews()
    }


}
