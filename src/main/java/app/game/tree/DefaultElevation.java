package app.game.tree;

import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Foreground elevation: 10 dp converted to pixels, as a float.
 */
public final class DefaultElevation extends b0.o.c.l implements b0.o.b.a {
    public static final DefaultElevation INSTANCE = new DefaultElevation();

    @NotNull
    public final Object invoke() {
        return AppUtils.dpToPxFloat(10.0f);
    }

    public DefaultElevation()
    {
        super(0);
    }
}
