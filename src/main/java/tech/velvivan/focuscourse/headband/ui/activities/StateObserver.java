/*
 * Observes a Boolean LiveData value, showing ChooseNetworkActivity's loading dialog when it is
 * true and hiding it when it is false. The flag picks which value it serves: 0 for the connecting
 * state, 1 for the enabling state. The held object must be a ChooseNetworkActivity, since both
 * branches cast it. Any other flag throws, and a null value fails the non-null check.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.internal.Intrinsics;


public final class StateObserver<T> implements androidx.lifecycle.Observer {
    public final int $flag;
    public final Object $message;

    public StateObserver(int i, Object obj) {
        this.$flag = i;
        this.$message = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.$flag;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Boolean isScanningWifi = (Boolean) obj;
            Intrinsics.checkNotNullExpressionValue(isScanningWifi, "isScanningWifi");
            if (isScanningWifi) {
                ChooseNetworkActivity.showWaiting((ChooseNetworkActivity) this.$message);
            } else {
                ChooseNetworkActivity.hideWaiting((ChooseNetworkActivity) this.$message);
            }
            return;
        }
        Boolean isTestingConnection = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(isTestingConnection, "isTestingConnection");
        if (isTestingConnection) {
            ChooseNetworkActivity.showWaiting((ChooseNetworkActivity) this.$message);
        } else {
            ChooseNetworkActivity.hideWaiting((ChooseNetworkActivity) this.$message);
        }
    }
}
