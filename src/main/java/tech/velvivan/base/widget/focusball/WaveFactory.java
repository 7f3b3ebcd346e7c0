package tech.velvivan.base.widget.focusball;

import b0.o.b.a;
import b0.o.c.l;

import app.util.b;

import tech.velvivan.base.widget.WaveDrawable;

/**
 * Creates one of the three FocusBallDrawable waves by index. owner must be a FocusBallDrawable.
 */
public final class WaveFactory
extends l
implements a {
    public final int index;
    public final Object owner;
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // This is the front wave in the current band colour, with the smallest amplitude
                // and no start offset.
                return new WaveDrawable(((FocusBallDrawable)this.owner).currentColor, b.a(6.0f), b.a(1.0f), 0);
            }
            case 1: {
                // The two faded waves differ in speed and start offset so they drift apart.
                return new WaveDrawable(FocusBallDrawable.getFadeColor((FocusBallDrawable)this.owner), b.a(12.0f), b.a(2.0f), b.a(36.0f));
            }
            case 2: {
                return new WaveDrawable(FocusBallDrawable.getFadeColor((FocusBallDrawable)this.owner), b.a(12.0f), b.a(0.5f), b.a(18.0f));
            }
        }
        // Any other index throws a NullPointerException.
        throw null;
    }
    public WaveFactory(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
