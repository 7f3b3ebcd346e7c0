/*
 * Sound player that holds a single warning sound, keyed "LOW_FOCUS", taken from the training
 * resources.
 */
package e.a.b.a.warning;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.media.SoundPlayer;
import app.di2.TrainingResources;

import java.util.Collections;
import java.util.Map;

public final class LowFocusWarning extends SoundPlayer {
    public final Map<String, SoundPlayer.SoundResource> warnings;

    public LowFocusWarning(Context context) {
        super(context, 1);

        // singletonMap is immutable, so any attempt to add another warning to this map throws
        // UnsupportedOperationException.
        Map map = Collections.singletonMap("LOW_FOCUS", new SoundResource(TrainingResources.training_class_task_low_focus_warning));

        Intrinsics.checkExpressionValueIsNotNull(map, "java.util.Collections.si\u2026(pair.first, pair.second)");

        this.warnings = map;
    }
}
