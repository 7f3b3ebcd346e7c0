package app.ui.base.focusball;

import b0.o.c.l;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import app.navigation.service.HeadbandService;

import y.u.w;

/**
 * 处理专注度更新
 */
public final class FocusBallUpdateHandler extends l implements b0.o.b.b {
    public final HeadbandService service;
    public final BaseFocusBall ball;

    public FocusBallUpdateHandler(HeadbandService service, BaseFocusBall ball) {
        super(1);
        this.service = service;
        this.ball = ball;
    }

    /**
     * Every attention sample re-reads connection, wearing and battery state from the service
     * before applying attention. o must be a non-null Double, or unboxing throws.
     */
    @Override
    public Object a(Object o) {
        Double attention = (Double) o;
        BaseFocusBall.applyConnected(this.ball, service.isConnected());
        BaseFocusBall.applyContacted(this.ball, service.isWearing());
        BaseFocusBall.applyLowPower(this.ball, service.isLowBattery());
        BaseFocusBall.applyAttention(this.ball, w.a(attention.doubleValue()));
        return b0.k.a;
    }
}
