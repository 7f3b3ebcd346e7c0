/*
 * Kotlin no-argument callback acting on a ChooseNetworkActivity: kind 0 asks for coarse and fine
 * location permission, and kind 1 finishes the activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.velvivan.focuscourse.headband.ui.activities.ChooseNetworkActivity;

public final class PermissionRequestAction extends Lambda implements Function0 {
    public final int kind;
    public final Object activity;

    public PermissionRequestAction(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ChooseNetworkActivity) activity).requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 90);
                return Unit.INSTANCE;
            case 1:
                ((ChooseNetworkActivity) activity).finish();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
