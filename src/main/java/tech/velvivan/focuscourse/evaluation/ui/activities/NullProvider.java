/*
 * A no-argument Kotlin function whose invoke always returns null. Its shared INSTANCE is the
 * ownerFactory argument of the activity's ViewModelInjector.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public Object invoke() {
        return null;
    }

    public NullProvider() {
        super(0);
    }
}
