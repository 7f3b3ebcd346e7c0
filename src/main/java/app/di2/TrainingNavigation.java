package app.di2;

import android.app.Activity;

import androidx.navigation.NavController;

import app.navigation.service.NavigationService;

public final class TrainingNavigation extends NavigationService {
    public TrainingNavigation(String id) {
        super(id);
        // Java requires super(id) first, so this null check runs after NavigationService has
        // already received id.
        if (id == null) {
            b0.o.c.k.a("id");
            throw null;
        }
    }

    @Override
    public void navigate(Activity activity, NavController navController) {
        if (activity == null) {
            b0.o.c.k.a("activity");
            throw null;
        } else if (navController != null) {
            // activity is only null-checked. Navigation goes to training_nav_graph with no
            // arguments.
            navController.b(R.id.training_nav_graph, null);
        } else {
            b0.o.c.k.a("navController");
            throw null;
        }
    }
}
