/*
 * A zero-argument function that always returns null, shared as INSTANCE; the activity hands it to
 * ViewModelResolver as the owner producer.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final  class NullInitializer extends Lambda implements Function0 {

    public static final NullInitializer INSTANCE = new NullInitializer();

    public NullInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
