/*
 * Fixed int identifiers for font entries; as compile-time constants, their values are inlined into
 * callers when those compile.
 */
package app.di2;

public final class FontResources {
    public static final int source_han_sans_cn_medium = 2131296256;

    public static final int source_han_sans_cn_normal = 2131296257;

    public static final int teko_bold = 2131296258;

    public static final int teko_regular = 2131296259;
}
