/*
 * A shared zero-argument Kotlin function whose invoke starts NavigationManager.INSTANCE and
 * returns null. RocketViewModel uses it to initialize its lazy student data.
 */
package app.rocket.game;

import app.navigation.NavigationManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetCacheAction extends Lambda implements Function0 {
    public static final ResetCacheAction INSTANCE = new ResetCacheAction();

    public ResetCacheAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        NavigationManager.INSTANCE.start();
        return null;
    }
}
