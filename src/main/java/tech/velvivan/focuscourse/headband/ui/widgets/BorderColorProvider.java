/*
 * Zero-argument function that loads one of two border ColorStateLists from a Context, letting
 * SnInputLayout defer resource lookup to a lazy delegate.
 */
package tech.velvivan.focuscourse.headband.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.R;

public final class BorderColorProvider extends Lambda<ColorStateList> implements Function0<ColorStateList> {
    public final Object val$context;
    /**
     * Selects the colour: 0 gives the inputted border, 1 the normal one; the stored object must be
     * a Context for the cast in invoke.
     */
    public final int val$kind;

    public BorderColorProvider(int i, Object obj) {
        super(0);
        this.val$kind = i;
        this.val$context = obj;
    }

    @Override
    public final ColorStateList invoke() {
        int i = this.val$kind;
        if (i == 0) {
            return androidx.core.content.ContextCompat.getColorStateList((Context) this.val$context, R.color.hb_sn_border_inputted);
        }
        if (i == 1) {
            return androidx.core.content.ContextCompat.getColorStateList((Context) this.val$context, R.color.hb_sn_border_normal);
        }
        // Any other kind reaches throw null, which raises a NullPointerException.
        throw null;
    }
}
