package app;

/**
 * Default button texts of the confirmation dialog.
 */
public final class StringRes {
    public static final int base_confirm = R.string.base_confirm;
    public static final int base_cancel = R.string.base_cancel;
}
