/*
 * A singleton lazy initializer whose every call returns 10 dp converted to pixels, boxed as an
 * Object for Kotlin's Lazy.
 */
package app.game.tree;

import app.util.AppUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class DefaultElevation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultElevation INSTANCE = new DefaultElevation();

    @NotNull
    public final Object invoke() {
        return AppUtilsKt.dpToPx(10.0f);
    }

    public DefaultElevation()
    {
        super(0);
    }
}
