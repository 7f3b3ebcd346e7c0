/*
 * A shared zero-argument Kotlin function that always returns null; ClassTaskActivity passes
 * INSTANCE to ViewModelFactory as its owner provider.
 */
package tech.velvivan.focuscourse.training.classtask.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    /**
     * One instance is created in the static initializer and reused everywhere.
     */
    public static final NullProvider INSTANCE;

    @Override
    public Object invoke() {
        return null;
    }

    public NullProvider() {
        super(0);
    }

    static {
        NullProvider provider = new NullProvider();
        INSTANCE = provider;
    }
}
