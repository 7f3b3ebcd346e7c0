package app.navigation.service;

/**
 * Declares no methods. NavigationManager holds one in navigationCallback.
 */
public interface NavigationCallback2 {
}
