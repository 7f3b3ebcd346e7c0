/*
 * Supplies null as the view model parameters; FeedbackActivity hands its shared INSTANCE to
 * FeedbackViewModelFactory.
 */
package tech.velvivan.focuscourse.preference.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackNullProvider extends Lambda implements Function0 {
    public static final FeedbackNullProvider INSTANCE = new FeedbackNullProvider();

    public FeedbackNullProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
