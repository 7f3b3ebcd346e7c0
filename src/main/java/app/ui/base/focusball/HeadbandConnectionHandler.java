package app.ui.base.focusball;

import b0.o.c.l;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import z.h.a.e_2;

import app.navigation.service.HeadbandService;

/**
 * 处理连接状态更新
 */
public final class HeadbandConnectionHandler extends l implements b0.o.b.b {
    public final HeadbandService service;
    public final BaseFocusBall ball;

    public HeadbandConnectionHandler(HeadbandService service, BaseFocusBall ball) {
        super(1);
        this.service = service;
        this.ball = ball;
    }

    @Override
    public Object a(Object o) {
        Boolean connected = (Boolean) o;
        e_2.a("Headband Connected:" + connected);
        // Low-power state is re-read from the service on every connection change, before connected
        // is applied. o must be a non-null Boolean.
        BaseFocusBall.applyLowPower(this.ball, service.isLowBattery());
        BaseFocusBall.applyConnected(this.ball, connected.booleanValue());
        return b0.k.a;
    }
}
