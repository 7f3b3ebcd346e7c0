/*
 * Zero-argument function that returns the headband service held by NavigationManager; its shared
 * INSTANCE goes to a lazy delegate, so the field is read only when first needed.
 */
package tech.velvivan.focuscourse.headband.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavigationManager;

public final class HeadbandManagerProvider extends Lambda<Object> implements Function0<Object> {
    public static final HeadbandManagerProvider INSTANCE = new HeadbandManagerProvider();

    public HeadbandManagerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NavigationManager.INSTANCE.headbandService;
    }
}
