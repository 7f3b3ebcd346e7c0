package app.game.tree;

import org.jetbrains.annotations.NotNull;

public final class ActionConsumer<T> implements a0.a.m.b {
    public final b0.o.b.a action;

        /**
         * The emitted value is ignored; each call only runs the action.
         */
        public final void a(Object value) {
            action.invoke();
        }

    public ActionConsumer(@NotNull b0.o.b.a action) {
        this.action = action;
    }
}
