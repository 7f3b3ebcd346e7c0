package app;

import android.app.Application;

/**
 * The base of the app's Application and of the module initialisers that the providers create.
 */
public abstract class BaseApplication extends Application {
}
