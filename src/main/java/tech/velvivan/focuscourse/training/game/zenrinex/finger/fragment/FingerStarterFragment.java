/*
 * Start screen for the finger game: once the view exists, it gives the start button a navigation
 * listener that ignores rapid repeat clicks. The button is found through a per-fragment id-to-view
 * cache, which is emptied when the view is destroyed.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.BaseFragment;
import app.di2.LayoutIds;
import app.di2.ViewIds;

import java.util.HashMap;

public final class FingerStarterFragment extends BaseFragment {
 

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = (AppCompatButton) findCachedView(ViewIds.btn_start_finger_spelling);
        // The listener gets the fragment's root view, from which it finds the navigation
        // controller.
        findViewById.setOnClickListener(new FingerStarterClickListener(view));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.training_fragment_finger_starter;
    }

    public HashMap viewCache;
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy so a recreated view is not served stale
        // ones.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks up child views of the fragment's root view once and caches them by id.
    public View findCachedView(int paramInt) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(paramInt);
        if (view == null) {
            View view1 = getView();
            // No root view: returns null and caches nothing.
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(paramInt);
            viewCache.put(paramInt, view);
        }
        return view;
    }
}
