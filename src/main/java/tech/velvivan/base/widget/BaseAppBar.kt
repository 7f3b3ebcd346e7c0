/*
 * A toolbar that inflates its own layout holding a title text, a left icon and a right text, and
 * styles them from BaseAppBar XML attributes when it is built. By default the left icon calls
 * onBackPressed on the hosting Activity; setLeftOnClickListener replaces that. When attached, it
 * adds top padding of the status bar height if the window draws behind the status bar. The
 * setTitle overrides copy the title into the custom title view as well as the toolbar's own title.
 */
package tech.velvivan.base.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.R
import app.context.ApplicationHolder
import app.util.dpToPx

class BaseAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {


    init {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.BaseAppBar
        )

        // Passing this as root attaches the layout's children straight to the toolbar, so every
        // findViewById below depends on this call running first.
        LayoutInflater.from(context).inflate(app.base.R.layout.base_appbar, this)
        setBackgroundResource(android.R.color.transparent)

        // The title is only replaced when the attribute is present; otherwise the layout's own
        // text stays.
        if (a.getString(app.base.R.styleable.BaseAppBar_base_title) != null) {
            findViewById<TextView>(R.id.tv_title).apply {
                text = a.getString(app.base.R.styleable.BaseAppBar_base_title)
            }
        }

        // 修正左图标的缩进范围
        val leftMarginStart = a.getDimension(
            R.styleable.BaseAppBar_base_left_icon_margin_start,
            dpToPx(30.0f)
        )

        // The cast requires iv_left to sit in a ConstraintLayout; the params are assigned back
        // afterwards so the new start margin takes effect. With no attribute the margin is 30dp
        // converted by dpToPx.
        val params =
            findViewById<AppCompatImageView>(R.id.iv_left).layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = leftMarginStart.toInt()
        findViewById<AppCompatImageView>(R.id.iv_left).layoutParams = params
        // A view keeps one click listener, so a later setLeftOnClickListener call replaces this
        // back action.
        findViewById<AppCompatImageView>(R.id.iv_left).setOnClickListener(
            BackClickListener(context)
        )


        if (a.getDrawable(app.base.R.styleable.BaseAppBar_base_left_icon) != null) {
            findViewById<AppCompatImageView>(R.id.iv_left).setImageDrawable(
                a.getDrawable(
                    R.styleable.BaseAppBar_base_left_icon
                )
            )
        }

        if (a.getString(app.base.R.styleable.BaseAppBar_base_right_text) != null) {
            findViewById<AppCompatTextView>(R.id.text_right).apply {
                text = a.getString(app.base.R.styleable.BaseAppBar_base_right_text)
            }
        }

        // 修正标题颜色
        val titleTextColor = a.getColor(
            app.base.R.styleable.BaseAppBar_base_title_text_color,
            ContextCompat.getColor(context, R.color.base_textColorPrimary)
        )
        // Without the attribute the title falls back to base_textColorPrimary.
        findViewById<TextView>(R.id.tv_title).setTextColor(titleTextColor)


        // 修正left icon tint color
        val leftTextColor = a.getColor(
            app.base.R.styleable.BaseAppBar_base_left_icon_tint,
            Color.parseColor("#7F7F7F")
        )

        findViewById<AppCompatImageView>(R.id.iv_left).apply {
            // mutate gives this view its own drawable state, so the tint does not reach other
            // drawables loaded from the same resource; below API 21 the icon stays untinted.
            drawable.mutate().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    setTint(leftTextColor)
            }
            setImageDrawable(drawable)
        }

        // Recycled only after the last attribute read; the TypedArray must not be used after this.
        a.recycle()
    }


    class RightClickListener(private val listener: (View) -> Unit): View.OnClickListener{
        override fun onClick(view: View) {
            listener(view)
        }
    }

    class LeftClickListener(private val listener: (View) -> Unit): View.OnClickListener{
        override fun onClick(view: View) {
            listener(view)
        }
    }


    class BackClickListener(private val context: Context): View.OnClickListener {
        override fun onClick(v: View?) {
            // For a context that is not an Activity, such as a wrapper, the click does nothing.
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }

    /**
     * 当主题中是透明的状态栏的时候需要添加相应的padding
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val context = getContext()
        if (context is Activity) {
            context.window?.also {
                var topPadding = 0
                // Either the layout-fullscreen UI flag or the translucent-status window flag
                // counts as drawing under the status bar.
                if (it.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN ||
                    it.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                ) {
                    val appContext = ApplicationHolder.application
                    val resourceId = appContext.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                    // getIdentifier returns 0 when the platform dimen is not found, leaving the
                    // padding at 0.
                    if (resourceId > 0) {
                        topPadding = appContext.resources.getDimensionPixelSize(resourceId)
                    }
                }

                // The top padding is reset on every attach, so a later attach to a window without
                // those flags sets it back to 0; the other three paddings are kept.
                this.setPaddingRelative(
                    this.paddingStart, topPadding, this.paddingEnd, this.paddingBottom
                )
            }
        }
    }

    fun setLeftOnClickListener(onClick: (View) -> Unit) {
        findViewById<AppCompatImageView>(R.id.iv_left).setOnClickListener(LeftClickListener(onClick))
    }

    fun setRightOnClickListener(onClick: (View) -> Unit) {
        findViewById<AppCompatTextView>(R.id.text_right)
            .setOnClickListener(
                RightClickListener(onClick)
            )
    }

    /**
     * The safe call matters because setTitle can run from the Toolbar constructor, before the
     * layout is inflated, when the lookup still returns null.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        val titleTextView = findViewById<TextView>(R.id.tv_title)
        titleTextView?.setText(titleId)
    }

    override fun setTitle(title: CharSequence) {
        // super keeps the toolbar's own title value in step with the visible custom title view.
        super.setTitle(title)
        val titleTextView = findViewById<TextView>(R.id.tv_title)
        titleTextView?.text = title
    }

    fun hideLeftIcon() {
        findViewById<AppCompatImageView>(R.id.iv_left).visibility = View.GONE
    }

    fun setLeftIcon(resId: Int) {
        findViewById<AppCompatImageView>(R.id.iv_left).setImageResource(resId)
    }


    /**
     * Passing null clears the icon.
     */
    fun setLeftIcon(drawable: Drawable?) {
        findViewById<AppCompatImageView>(R.id.iv_left).setImageDrawable(drawable)
    }

    fun setLeftIconTint(color: Int) {
        // This sets the view's tint list, separate from the drawable tint applied in init.
        findViewById<ImageView>(R.id.iv_left).imageTintList = ColorStateList.valueOf(color)
    }

}
