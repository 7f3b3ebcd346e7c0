package app.base.avatar

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import app.R
import app.ViewIdConstants
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 自定义 ViewTarget，用于在图片加载完成后将图片资源设置到指定的 View 上
 */
class AvatarViewTarget(private val viewTarget: View) : CustomViewTarget<View, Drawable>(viewTarget) {

    /**
     * 当图片加载完成时调用该方法
     *
     * @param resource 可用的 Drawable 资源
     * @param transition 用于描述转换效果的 Transition 对象
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

        var backgroundDrawable: LayerDrawable
        // An ImageView whose drawable is not a LayerDrawable is reset to base_avatar, which must
        // be a LayerDrawable.
        if (viewTarget is ImageView) {
            // An ImageView with no drawable at all is reset the same way.
            if (viewTarget.drawable == null) viewTarget.setImageResource(R.drawable.base_avatar)
            try {
                backgroundDrawable = viewTarget.drawable as LayerDrawable
            } catch (e: ClassCastException) {
                viewTarget.setImageResource(R.drawable.base_avatar)
                backgroundDrawable = viewTarget.drawable as LayerDrawable
            }
        } else {
            // Other views must already have a LayerDrawable background.
            backgroundDrawable = viewTarget.background as LayerDrawable
        }
        // Only the img_avatar layer is replaced, and the other layers are kept.
        backgroundDrawable.setDrawableByLayerId(ViewIdConstants.img_avatar, resource)
        viewTarget.invalidate()
    }

    /**
     * 当图片资源被清除时调用该方法
     *
     * @param placeholder 可用的占位符
     */
    override fun onResourceCleared(placeholder: Drawable?) {
    }

    /**
     * A failed load leaves the avatar as it is.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

}
