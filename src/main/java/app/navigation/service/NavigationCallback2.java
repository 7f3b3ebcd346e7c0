package app.navigation.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * NavigationManager holds one in navigationCallback; the preference module's PreferenceService
 * implements it.
 */
public interface NavigationCallback2 {
    /** A suspend function: asks the server for the app's latest version. */
    Object checkNewVersion(String appId, Continuation<? super Unit> continuation);
}
