/*
 * Returns five color stop positions from 0 to 1. They match the five colors of
 * GoldColorIdsProvider by index.
 */
package app.lanriria.ui;

import kotlin.jvm.internal.Lambda;

public final class GoldRatiosProvider extends Lambda<float[]> implements kotlin.jvm.functions.Function0<float[]> {
    public static final GoldRatiosProvider INSTANCE = new GoldRatiosProvider();

    @Override
    public float[] invoke() {
        return new float[]{0F, 0.3F, 0.4F, 0.65F, 1F};
    }

    public GoldRatiosProvider() {
        super(0);
    }
}
