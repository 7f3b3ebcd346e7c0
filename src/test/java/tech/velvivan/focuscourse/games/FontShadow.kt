package tech.velvivan.focuscourse.games

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric cannot load a font file of the resources: the plain typeface stands in for it. */
@Implements(ResourcesCompat::class)
class FontShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun getFont(context: Context, id: Int): Typeface = Typeface.DEFAULT
    }
}
