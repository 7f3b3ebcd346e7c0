/*
 * Callback for headband connection changes: it logs the new Boolean state, then updates the focus
 * ball's low-power flag from the service and its connected flag from the argument.
 */
package app.ui.base.focusball;

import kotlin.jvm.internal.Lambda;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import com.orhanobut.logger.Logger;

import app.navigation.service.HeadbandService;

/**
 * 处理连接状态更新
 */
public final class HeadbandConnectionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final HeadbandService service;
    public final BaseFocusBall ball;

    public HeadbandConnectionHandler(HeadbandService service, BaseFocusBall ball) {
        super(1);
        this.service = service;
        this.ball = ball;
    }

    @Override
    public Object invoke(Object o) {
        Boolean connected = (Boolean) o;
        Logger.d("Headband Connected:" + connected);
        // The battery flag is read from the service here, since the argument carries only the
        // connected state; unboxing a null argument throws NullPointerException.
        this.ball.setLowPower(service.isLowBattery());
        this.ball.setConnected(connected.booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
