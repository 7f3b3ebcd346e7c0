/*
 * NavigationService with a caller-supplied id whose navigate moves the given NavController to the
 * training navigation graph.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.navigation.NavController;

import app.navigation.service.NavigationService;

public final class TrainingNavigation extends NavigationService {
    public TrainingNavigation(String id) {
        // Java requires super(id) to come first, so the base constructor receives the id before
        // the null check below can reject it.
        super(id);
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
    }

    @Override
    public void navigate(Activity activity, NavController navController) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (navController != null) {
            // Only navController is used: activity is null-checked but not otherwise read, and no
            // arguments bundle is passed.
            navController.navigate(R.id.training_nav_graph, null);
        } else {
            Intrinsics.checkNotNullParameter(null, "navController");
            throw null;
        }
    }
}
