package app.training.base2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes the session's attention values and runs an action when focus stays low (the shipped
 * interface is absent; LowFocusDetector implements it and screens delegate to one).
 */
public interface FocusCallbackHost {
    void onFocusChanged(double value);

    void setOnLowFocusAction(Function0<Unit> onLowFocusAction);
}
