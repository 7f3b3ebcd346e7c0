/*
 * Lists the preference screen entries, each with a title string, an icon and a destination given
 * as either a router path or an activity class. In every constant exactly one of route and target
 * is non-null, and ItemClickListener tries the route before the class.
 */
package app.preference.model;

import app.BaseActivity;

import app.preference.R;

import tech.velvivan.focuscourse.preference.ui.activities.AboutActivity;
import tech.velvivan.focuscourse.preference.ui.activities.FeedbackActivity;

public enum PreferenceItem {
    SECURITY(true, R.string.preference_title_security, R.drawable.preference_ic_account, null, "/user/security"),
    MY_BAND(false, R.string.preference_title_my_band, R.drawable.preference_ic_headband, null, "/headband/main"),
    FEEDBACK(true, R.string.preference_title_feedback, R.drawable.preference_ic_feedback, FeedbackActivity.class, null),
    ABOUT(true, R.string.preference_title_about, R.drawable.preference_ic_about, AboutActivity.class, null);

    public final boolean enabled;
    public final int titleRes;
    public final int iconRes;
    /**
     * Null when the entry navigates by route.
     */
    public final Class<? extends BaseActivity> target;
    public final String route;

    PreferenceItem(boolean enabled, int titleRes, int iconRes, Class<? extends BaseActivity> target, String route) {
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.target = target;
        this.route = route;
    }
}
