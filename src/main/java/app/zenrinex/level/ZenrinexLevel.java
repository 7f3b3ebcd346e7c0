/*
 * Defines three grid levels, each fixing a size, a text size from AppUtilsKt.dpToPxInt, a word
 * count and a column count.
 */
package app.zenrinex.level;

import app.util.AppUtilsKt;

public enum ZenrinexLevel {
    /**
     * dpToPxInt runs once, when the enum is first initialised, so textSize stays fixed afterwards.
     */
    FOUR(4, AppUtilsKt.dpToPxInt(12.0F), 8, 4),
    FIVE(5, AppUtilsKt.dpToPxInt(10.0F), 15, 2),
    SIX(6, AppUtilsKt.dpToPxInt(8.0F), 16, 1);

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
