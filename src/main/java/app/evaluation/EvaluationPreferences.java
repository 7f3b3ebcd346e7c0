/*
 * Per-feature preferences stored under the name focus_course_evaluation; the two setters write
 * ints through the inherited putInt under fixed keys.
 */
package app.evaluation;

import android.content.Context;

import app.data.device.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationPreferences extends AppPreferences {
    public EvaluationPreferences(Context context) {
        super(context, "focus_course_evaluation");
        // The null check follows super, so AppPreferences receives the context first.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    public final void setDimensionGameIndex(int i) {
        putInt("key_dimension_game_index", i);
    }

    public final void setEvaluationProgress(int i) {
        putInt("key_evaluation_progress", i);
    }
}
