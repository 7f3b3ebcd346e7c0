package tech.velvivan.focuscourse.preference.ui.activities;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The agreement pages About links to. They are shown by the /user/agreement route (the user module,
 * which this repository does not hold); the user agreement's address is the one the entry screen's
 * UserAgreementSpan sends.
 */
public final class UserAgreementActivity {
    public static final Navigator COMPANION = new Navigator();

    public static final class Navigator {
        public void openUserAgreement(Context context) {
            ARouter.getInstance().build("/user/agreement")
                    .withString("extra_web_url", "https://static.app.example/evaluation/protocol/user/index.html")
                    .navigation(context);
        }

        public void openWriteOffAgreement(Context context) {
            ARouter.getInstance().build("/user/agreement").navigation(context);
        }
    }
}
