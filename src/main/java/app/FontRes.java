/*
 * Constant font resource IDs, one int per font, in name order with consecutive values.
 */
package app;

public final class FontRes {
  public static final int source_han_sans_cn_medium = 2131296256;
  public static final int source_han_sans_cn_normal = 2131296257;
  public static final int teko_bold = 2131296258;
  public static final int teko_regular = 2131296259;
}
