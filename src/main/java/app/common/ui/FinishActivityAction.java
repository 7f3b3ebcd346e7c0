/*
 * Kotlin zero-argument function that ends the held activity through finishAfterTransition, letting
 * any exit transition play first, and returns Unit.
 */
package app.common.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final Activity activity;

    @Override
    public Unit invoke() {
        activity.finishAfterTransition();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
