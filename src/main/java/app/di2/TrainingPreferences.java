/*
 * AppPreferences store named "focus_course_training" that exposes five boolean getters, each
 * reading one fixed key.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.data.device.AppPreferences;

public final class TrainingPreferences extends AppPreferences {
    public TrainingPreferences(Context context) {
        // The super call runs before the null check, so AppPreferences receives the context before
        // a null one is rejected.
        super(context, "focus_course_training");
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public final boolean isColorShowGuide() {
        // Mask 2 marks the second argument as defaulted, so the fallback for a missing key is
        // AppPreferences' declared default, not the false passed here.
        return AppPreferences.getBoolean$default(this, "key_color_show_guide", false, 2, null);
    }

    public final boolean isDiffGuideShown() {
        return AppPreferences.getBoolean$default(this, "key_diff_guide_show", false, 2, null);
    }

    public final boolean isFaceShowGuide() {
        return AppPreferences.getBoolean$default(this, "key_face_show_guide", false, 2, null);
    }

    public final boolean isGestureShowGuide() {
        return AppPreferences.getBoolean$default(this, "key_gesture_show_guide", false, 2, null);
    }

    public final boolean isRedBlueShowGuide() {
        return AppPreferences.getBoolean$default(this, "key_red_blue_show_guide", false, 2, null);
    }
}
