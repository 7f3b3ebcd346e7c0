/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize, not served from Maven Central): the global
 * screen-adaptation settings that the app sets and AutoSizeCompat reads.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** The design width the app's layouts are drawn for (the app's base is 1280 dp wide). */
    private final float designWidthInDp = 1280f;
    private int screenHeight;
    private boolean useDeviceSize;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public float getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }
}
