package app.preference.di;

import app.preference.base.BaseApplication;
import lib.inject.Injector;

public final class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The base class setup runs before the injector starts with the app modules.
        super.onCreate();

        // Registers the app's modules with the injector
        Injector.start(Modules.appModules);
    }
}
