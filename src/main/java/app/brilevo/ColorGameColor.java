/*
 * Fixed set of six game colors, each pairing a string resource id for its displayed name with a
 * color resource id for its tint. Both ids are set once in the constructor.
 */
package app.brilevo;

import app.di2.ColorRes;
import app.di2.StringIds;

public enum ColorGameColor {
    RED(StringIds.training_red, ColorRes.training_colorGameRed),
    GREEN(StringIds.training_green, ColorRes.training_colorGameGreen),
    BROWN(StringIds.training_brown, ColorRes.training_colorGameBrown),
    BLUE(StringIds.training_blue, ColorRes.training_colorGameBlue),
    PURPLE(StringIds.training_purple, ColorRes.training_colorGamePurple),
    BLACK(StringIds.training_black, ColorRes.training_colorGameBlack);

    /**
     * Both ids are public and final, so they can be read directly or through the getters.
     */
    public final int nameRes;
    public final int colorRes;

    private ColorGameColor(int nameRes, int colorRes) {
        this.nameRes = nameRes;
        this.colorRes = colorRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getColorRes() {
        return this.colorRes;
    }
}
