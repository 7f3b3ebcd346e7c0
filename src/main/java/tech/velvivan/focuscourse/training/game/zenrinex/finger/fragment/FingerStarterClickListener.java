/*
 * Navigates from the finger starter screen to the game screen when the start button is clicked, at
 * most once per second.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment;

import android.view.View;

import app.di2.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

public final class FingerStarterClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click passes; after a click at t, a click at exactly t+1000 ms is
     * still ignored.
     */
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within a second.
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(ViewIds.training_action_fingerstarterfragment_to_fingergamefragment);
            Navigation.findNavController(targetView).navigate(directions);
        }
    }

    public FingerStarterClickListener(View targetView) {

        this.targetView = targetView;
    }

    public final View targetView;
}
