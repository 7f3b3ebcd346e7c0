/*
 * Base class for a navigable route. NavigationManager registers each instance under its routeId
 * and rejects a duplicate id.
 */
package app.navigation.service;

import android.app.Activity;

import androidx.navigation.NavController;

public abstract class NavigationService {
    public abstract void navigate(Activity activity, NavController navController);

    public final String routeId;

    public NavigationService(String routeId) {
        this.routeId = routeId;
    }
}
