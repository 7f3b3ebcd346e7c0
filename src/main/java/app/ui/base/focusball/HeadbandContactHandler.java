package app.ui.base.focusball;

import b0.o.c.l;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import z.h.a.e_2;

/**
 * 处理接触值更新
 */
public final class HeadbandContactHandler extends l implements b0.o.b.b {
    public final BaseFocusBall ball;

    public HeadbandContactHandler(BaseFocusBall ball) {
        super(1);
        this.ball = ball;
    }

    @Override
    public Object a(Object o) {
        // o must be a non-null Boolean, or unboxing throws. Only the contact state changes here,
        // and each value is logged.
        Boolean contacted = (Boolean) o;
        e_2.a("Headband Contacted: " + contacted);
        BaseFocusBall.applyContacted(this.ball, contacted.booleanValue());
        return b0.k.a;
    }
}
