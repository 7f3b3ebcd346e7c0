/*
 * Navigation entry for the evaluation feature. navigate opens the evaluation_nav_graph destination
 * with no arguments, and the constructor passes its id on to NavigationService.
 */
package app.evaluation;

import android.app.Activity;

import androidx.navigation.NavController;

import app.navigation.service.NavigationService;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationNavigation extends NavigationService {
    @Override // app.navigation.service.NavigationService
    public void navigate(Activity activity, NavController navController) {
        // Both arguments are required; a null activity or controller fails, naming that parameter.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        } else if (navController != null) {
            navController.navigate(R.id.evaluation_nav_graph, null);
        } else {
            Intrinsics.checkNotNullParameter(null, "navController");
            throw null;
        }
    }

    public EvaluationNavigation(String id) {
        super(id);
        // The null check runs after super(id), so the base constructor receives a null id before
        // this check.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
    }
}
