/*
 * Callback that takes an attention value and refreshes the focus ball. It reads the connected,
 * wearing and low-battery state from the service on every call before setting the attention.
 */
package app.ui.base.focusball;

import kotlin.jvm.internal.Lambda;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import app.navigation.service.HeadbandService;

import kotlin.math.MathKt;

/**
 * 处理专注度更新
 */
public final class FocusBallUpdateHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final HeadbandService service;
    public final BaseFocusBall ball;

    public FocusBallUpdateHandler(HeadbandService service, BaseFocusBall ball) {
        super(1);
        this.service = service;
        this.ball = ball;
    }

    @Override
    public Object invoke(Object o) {
        Double attention = (Double) o;
        this.ball.setConnected(service.isConnected());
        this.ball.setContacted(service.isWearing());
        this.ball.setLowPower(service.isLowBattery());
        // roundToInt rounds to the nearest integer, with ties going up, so 72.5 becomes 73; a NaN
        // attention throws IllegalArgumentException.
        this.ball.setAttention(MathKt.roundToInt(attention.doubleValue()));
        return kotlin.Unit.INSTANCE;
    }
}
