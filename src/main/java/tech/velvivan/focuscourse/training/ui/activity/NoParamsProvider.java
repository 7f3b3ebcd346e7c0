/*
 * Shared zero-argument function that always returns null; LearningCourseActivity passes it as the
 * parameters provider when it requests its view model.
 */
package tech.velvivan.focuscourse.training.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoParamsProvider extends Lambda<Object> implements Function0<Object> {

    public static final NoParamsProvider INSTANCE = new NoParamsProvider();

    public NoParamsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
