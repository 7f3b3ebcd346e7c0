/*
 * Callback for headband contact changes: it logs the Boolean it receives and sets the focus ball's
 * contacted flag from it, without reading any service.
 */
package app.ui.base.focusball;

import kotlin.jvm.internal.Lambda;

import tech.velvivan.base.widget.focusball.BaseFocusBall;

import com.orhanobut.logger.Logger;

/**
 * 处理接触值更新
 */
public final class HeadbandContactHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final BaseFocusBall ball;

    public HeadbandContactHandler(BaseFocusBall ball) {
        super(1);
        this.ball = ball;
    }

    @Override
    public Object invoke(Object o) {
        Boolean contacted = (Boolean) o;
        Logger.d("Headband Contacted: " + contacted);
        // Unboxing means a null argument throws NullPointerException.
        this.ball.setContacted(contacted.booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
