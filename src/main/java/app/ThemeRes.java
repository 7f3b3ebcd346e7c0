package app;

/**
 * Theme of the shared dialogs.
 */
public final class ThemeRes {
    public static final int base_DialogTheme = R.style.base_DialogTheme;
}
