/*
 * Lists two selectable click sounds; each constant pairs the name string soundName with the sound
 * resource id soundRes taken from TrainingResources.
 */
package app.zenrinex.level;

import app.di2.TrainingResources;

public enum ClickSound {
    OPTION_ONE("ZENRINEX_CLICK_SOUND_ONE", TrainingResources.training_zenrinex_click_sound_one),
    OPTION_TWO("ZENRINEX_CLICK_SOUND_TWO", TrainingResources.training_zenrinex_click_sound_two);

    public final String soundName;
    public final int soundRes;

    ClickSound(String soundName, int soundRes) {
        this.soundName = soundName;
        this.soundRes = soundRes;
    }
}
