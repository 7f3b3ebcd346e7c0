package app.preference.di;

import android.app.Activity;

import androidx.navigation.NavController;

import app.navigation.service.NavigationService;
import app.preference.R;

/**
 * Written for the rebuild: the settings module's navigation service, which the sources lack. The home
 * menu's Mine entry opens the service under "profile"; it shows the settings graph in the home's
 * navigation host, as EvaluationNavigation and TrainingNavigation show theirs.
 */
public final class PreferenceNavigation extends NavigationService {
    public PreferenceNavigation(String id) {
        super(id);
    }

    @Override
    public void navigate(Activity activity, NavController navController) {
        navController.navigate(R.id.preference_nav_graph, null);
    }
}
