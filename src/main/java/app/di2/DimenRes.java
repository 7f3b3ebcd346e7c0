package app.di2;

/**
 * Dimension ids of the training module (the shipped holder is absent; these take aapt's numbers).
 */
public final class DimenRes {
    public static final int base_extra_small_size = R.dimen.base_extra_small_size;
    public static final int base_tiny_size = R.dimen.base_tiny_size;
}
