/*
 * View model that takes the user LiveData from NavigationManager once, at construction, and
 * returns that same instance on every getPreferencesData call.
 */
package app.preference.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.navigation.NavigationManager;
import app.model.User;

public final class PreferenceViewModel extends ViewModel {
    public final LiveData<User> preferencesData;

    public PreferenceViewModel() {
        preferencesData = NavigationManager.INSTANCE.getUserFlow();
    }

    public final LiveData<User> getPreferencesData() {
        return preferencesData;
    }
}
