/*
 * Wraps one LowFocusWarning as a zero-argument Kotlin function that plays its LOW_FOCUS sound.
 * ClassTaskActivity installs it as the detector's low-focus action, so invoke runs each time low
 * focus is reported. getName, getOwner and getSignature describe playLowFocusVoice on
 * LowFocusWarning to Kotlin reflection.
 */
package tech.velvivan.focuscourse.training.classtask.activity;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.media.SoundPlayer;
import e.a.b.a.warning.LowFocusWarning;

/**
 * Bound to one LowFocusWarning, given in the constructor and read back as the receiver.
 */
public final class PlayLowFocusVoice extends FunctionReference implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        LowFocusWarning warning = (LowFocusWarning) this.receiver;
        // If the warnings map has no LOW_FOCUS entry, nothing plays and invoke still returns Unit.
        SoundPlayer.SoundResource sound = warning.warnings.get("LOW_FOCUS");
        if (sound != null) {
            SoundPlayer.playDefault(warning, sound, false, 2, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "playLowFocusVoice";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LowFocusWarning.class);
    }

    @Override
    public final String getSignature() {
        return "playLowFocusVoice()V";
    }

    public PlayLowFocusVoice(LowFocusWarning warning) {
        super(0, warning);
    }
}
