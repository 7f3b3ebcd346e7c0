/*
 * Start screen for the poem game: after the view is created, the start image gets a navigation
 * listener that ignores rapid repeat clicks. The image is found through an id-to-view cache, which
 * is emptied when the view is destroyed.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.BaseFragment;
import app.di2.LayoutIds;
import app.di2.ViewIds;

import java.util.HashMap;

public final class PoemZenrinexStarterFragment extends BaseFragment {


    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = (AppCompatImageView) findCachedView(ViewIds.iv_poem_schulter_starter);
        // The listener uses the root view, not the image, to find the navigation controller.
        findViewById.setOnClickListener(new PoemZenrinexStartClickListener(view));
    }

    @Override
    public int getLayoutResId() {
        return  LayoutIds.training_fragment_poem_zenrinex_starter;
    }

    public HashMap viewCache;
    @Override
    public void onDestroyView() {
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
            if (view1 == null) {
                // No root view: returns null and caches nothing.
                return null;
            }
            view = view1.findViewById(paramInt);
            viewCache.put(paramInt, view);
        }
        return view;
    }
}
