/*
 * An ARouter navigation callback that acts only in onInterrupt, and ignores found, lost and
 * arrival events. When an interceptor stops navigation to "/headband/main", it starts navigation
 * to "/headband/info" instead. The activity's openHeadbandMain passes a new instance of it.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class HeadbandNavigationCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    // Falls back to the headband info page when the main page is intercepted.
    @Override
    public void onInterrupt(Postcard postcard) {
        // Intrinsics.areEqual is null-safe. A null postcard yields null, which never equals the
        // path, so no fallback navigation happens.
        if (Intrinsics.areEqual(postcard != null ? (Object) postcard.getPath() : (Object) null, (Object) "/headband/main")) {
            ARouter.getInstance().build("/headband/info").navigation();
        }

    }
}
