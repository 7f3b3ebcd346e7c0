/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE is
 * TrainingModel's default completion callback.
 */
package training.model;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

}
