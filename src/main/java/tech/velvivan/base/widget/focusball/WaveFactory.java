/*
 * Builds the WaveDrawables for FocusBallDrawable's three lazy wave fields. It picks one of three
 * configurations by index and reads colours from the owner when invoked.
 */
package tech.velvivan.base.widget.focusball;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

import tech.velvivan.base.widget.WaveDrawable;

public final class WaveFactory
extends Lambda
implements Function0 {
    public final int index;
    /**
     * Cast to FocusBallDrawable in invoke, so it must be one.
     */
    public final Object owner;
    @Override
    public final Object invoke() {
        // Index 0 is the coloured wave with amplitude dpToPxInt(6). Indices 1 and 2 are faded
        // waves with amplitude dpToPxInt(12) that differ in speed and starting offset. Any other
        // index throws NullPointerException.
        switch (this.index) {
            case 0: {
                return new WaveDrawable(((FocusBallDrawable)this.owner).currentColor, AppUtilsKt.dpToPxInt(6.0f), AppUtilsKt.dpToPxInt(1.0f), 0);
            }
            case 1: {
                return new WaveDrawable(FocusBallDrawable.getFadeColor((FocusBallDrawable)this.owner), AppUtilsKt.dpToPxInt(12.0f), AppUtilsKt.dpToPxInt(2.0f), AppUtilsKt.dpToPxInt(36.0f));
            }
            case 2: {
                return new WaveDrawable(FocusBallDrawable.getFadeColor((FocusBallDrawable)this.owner), AppUtilsKt.dpToPxInt(12.0f), AppUtilsKt.dpToPxInt(0.5f), AppUtilsKt.dpToPxInt(18.0f));
            }
        }
        throw null;
    }
    public WaveFactory(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
