/*
 * ARouter navigation callback that runs the given Kotlin action once the target is reached; a null
 * action makes arrival a no-op.
 */
package app.common.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

public final class ArrivalCallback extends NavCallback {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ArrivalCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onArrival(Postcard postcard) {
        kotlin.jvm.functions.Function0<kotlin.Unit> action = callback;
        if (action != null) {
            action.invoke();
        }
    }
}
