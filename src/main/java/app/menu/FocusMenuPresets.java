/*
 * Two fixed five-item menu orders that both start with PROMOTE and end with MINE; the first has
 * CLASS_DATA and LIVE_CLASS where the second has EVALUATION and REPORT.
 */
package app.menu;

public final class FocusMenuPresets {

    public static final FocusMenuItem[] defaultMenuItems = {
            FocusMenuItem.PROMOTE,
            FocusMenuItem.TRAINING,
            FocusMenuItem.CLASS_DATA,
            FocusMenuItem.LIVE_CLASS,
            FocusMenuItem.MINE,
    };

    public static final FocusMenuItem[] alternateMenuItems = {
            FocusMenuItem.PROMOTE,
            FocusMenuItem.EVALUATION,
            FocusMenuItem.TRAINING,
            FocusMenuItem.REPORT,
            FocusMenuItem.MINE
    };

}
