/*
 * An RxJava Consumer that ignores the emitted value and runs its stored Kotlin Function0 on every
 * accept call.
 */
package app.game.tree;

import org.jetbrains.annotations.NotNull;

public final class ActionConsumer<T> implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 action;

        public final void accept(Object value) {
            action.invoke();
        }

    public ActionConsumer(@NotNull kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
