/*
 * Deferred action that sets the background of a MiniFocusBall's focus-value text view from a level
 * chosen at construction: 0 low, 1 medium, 2 high, 3 no attention. MiniFocusBall creates one of
 * these for each level and passes all four to the headband service's calibrate call.
 */
package tech.velvivan.focuscourse.training.ui.widget;

import androidx.appcompat.widget.AppCompatTextView;

import app.di2.DrawableRes;
import app.di2.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttentionBackgroundSetter extends Lambda implements Function0 {
    public final int level;
    /**
     * Typed as Object, but invoke casts it to MiniFocusBall, so any other owner fails with
     * ClassCastException when the action runs.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.level) {
            case 0:
                ((AppCompatTextView) ((MiniFocusBall) this.owner).findChildView(ViewIds.text_focus_value)).setBackgroundResource(DrawableRes.training_rocket_low_attention_bg);
                return Unit.INSTANCE;
            case 1:
                ((AppCompatTextView) ((MiniFocusBall) this.owner).findChildView(ViewIds.text_focus_value)).setBackgroundResource(DrawableRes.training_rocket_medium_attention_bg);
                return Unit.INSTANCE;
            case 2:
                ((AppCompatTextView) ((MiniFocusBall) this.owner).findChildView(ViewIds.text_focus_value)).setBackgroundResource(DrawableRes.training_rocket_high_attention_bg);
                return Unit.INSTANCE;
            case 3:
                ((AppCompatTextView) ((MiniFocusBall) this.owner).findChildView(ViewIds.text_focus_value)).setBackgroundResource(DrawableRes.training_rocket_no_attention_bg);
                return Unit.INSTANCE;
            default:
                // Any level outside 0 to 3 throws a NullPointerException, because throwing null
                // does that in Java.
                throw null;
        }
    }

    public AttentionBackgroundSetter(int level, Object owner) {
        super(0);
        this.level = level;
        this.owner = owner;
    }
}
