/*
 * Lists the menu entries, each pairing a string resource for its title with a drawable resource
 * for its icon; the adapter reads both fields when binding a row, and the select handler switches
 * on the constant.
 */
package app.menu;

import tech.velvivan.focuscourse.evaluation.R;

public enum FocusMenuItem {

    PROMOTE(R.string.focus_promote, R.drawable.ic_focus_promote),

    EVALUATION(R.string.focus_evaluation, R.drawable.ic_focus_evaluation),

    TRAINING(R.string.focus_training, R.drawable.ic_focus_training),

    CLASS_DATA(R.string.focus_class_data, R.drawable.ic_focus_class_data),

    LIVE_CLASS(R.string.focus_live_class, R.drawable.ic_focus_live_class),

    REPORT(R.string.focus_report, R.drawable.ic_focus_report),

    MINE(R.string.focus_mine, R.drawable.ic_focus_mine);

    public final int titleRes;

    public final int iconRes;

    FocusMenuItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

}
