/*
 * Int constants named after four fonts; the pair set in the static block are not compile-time
 * constants, unlike the inline pair.
 */
package app.preference.di;

public final class FontResources {
    public static final int source_han_sans_cn_medium;
    public static final int source_han_sans_cn_normal;
    public static final int teko_bold = 2131296258;
    public static final int teko_regular = 2131296259;

    static {
        source_han_sans_cn_medium = 2131296256;
        source_han_sans_cn_normal = 2131296257;
    }
}
