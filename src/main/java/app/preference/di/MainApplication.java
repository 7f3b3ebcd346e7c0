package app.preference.di;

import android.content.Context;

import app.di3.PreferenceService;
import app.navigation.NavigationManager;

import java.util.Arrays;

import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Runs when the process starts (PreferenceProvider): loads the report and settings modules into the
 * running Koin, which MainApp started, hands the version check to the navigation manager and registers
 * the settings' navigation (the home menu's "profile").
 */
public final class MainApplication {

    public void initialize(Context context) {
        // Registers the app's modules with the injector
        GlobalContextKt.loadKoinModules(Arrays.asList(PreferenceModule.module, Modules.appModules));
        NavigationManager.INSTANCE.navigationCallback = GlobalContext.get().getKoin().get(
                JvmClassMappingKt.getKotlinClass(PreferenceService.class), null, null);
        NavigationManager.INSTANCE.register(new PreferenceNavigation("profile"));
    }
}
