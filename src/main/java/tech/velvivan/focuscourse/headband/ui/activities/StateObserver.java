package tech.velvivan.focuscourse.headband.ui.activities;

import b0.o.c.k;

import y.m.w;

/**
 * One observer for two states, chosen by $flag: 0 for connection testing, 1 for Wi-Fi scanning.
 * Either shows the waiting dialog on true and hides it on false.
 */
public final class StateObserver<T> implements w {
    public final int $flag;
    public final Object $message;

    public StateObserver(int i, Object obj) {
        this.$flag = i;
        // $message must be a ChooseNetworkActivity, since it is cast on every value.
        this.$message = obj;
    }

    @Override
    public final void a(Object obj) {
        int i = this.$flag;
        if (i != 0) {
            if (i != 1) {
                // Any flag other than 0 or 1 throws NullPointerException.
                throw null;
            }
            Boolean isScanningWifi = (Boolean) obj;
            k.a(isScanningWifi, "isScanningWifi");
            if (isScanningWifi) {
                ChooseNetworkActivity.showWaiting((ChooseNetworkActivity) this.$message);
            } else {
                ChooseNetworkActivity.hideWaiting((ChooseNetworkActivity) this.$message);
            }
            return;
        }
        Boolean isTestingConnection = (Boolean) obj;
        k.a(isTestingConnection, "isTestingConnection");
        if (isTestingConnection) {
            ChooseNetworkActivity.showWaiting((ChooseNetworkActivity) this.$message);
        } else {
            ChooseNetworkActivity.hideWaiting((ChooseNetworkActivity) this.$message);
        }
    }
}
