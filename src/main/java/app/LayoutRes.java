package app;

/**
 * Layout resources of the shared dialogs.
 */
public final class LayoutRes {
    public static final int base_alert_dialog = R.layout.base_alert_dialog;
    public static final int base_loading_dialog = R.layout.base_loading_dialog;
}
