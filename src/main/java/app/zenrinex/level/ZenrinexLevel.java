package app.zenrinex.level;

import app.util.AppUtils;

/**
 * textSize is in pixels, converted from dp once when the enum class initialises.
 */
public enum ZenrinexLevel {
    FOUR(4, AppUtils.dpToPxDefault(12.0F), 8, 4),
    FIVE(5, AppUtils.dpToPxDefault(10.0F), 15, 2),
    SIX(6, AppUtils.dpToPxDefault(8.0F), 16, 1);

    public final int size;
    public final int textSize;
    public final int wordCount;
    public final int columns;

    ZenrinexLevel(int size, int textSize, int wordCount, int columns) {
        this.size = size;
        this.textSize = textSize;
        this.wordCount = wordCount;
        this.columns = columns;
    }
}
