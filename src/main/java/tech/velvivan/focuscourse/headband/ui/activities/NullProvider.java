/*
 * Shared function of no arguments that always returns null, passed where a parameters provider is
 * required.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda<Void> implements Function0<Void> {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public Void invoke() {
        return null;
    }
}
