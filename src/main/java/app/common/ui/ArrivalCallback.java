package app.common.ui;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * Runs the callback when navigation arrives. A null callback is allowed and is simply skipped.
 */
public final class ArrivalCallback extends NavCallback {
    public final b0.o.b.a<b0.k> callback;

    public ArrivalCallback(b0.o.b.a<b0.k> callback) {
        this.callback = callback;
    }

    @Override
    public void onArrival(Postcard postcard) {
        b0.o.b.a<b0.k> action = callback;
        if (action != null) {
            action.invoke();
        }
    }
}
