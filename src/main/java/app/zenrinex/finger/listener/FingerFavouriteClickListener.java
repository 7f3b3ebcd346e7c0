/*
 * Reacts to a tap on the finger game's favourite checkbox by reading the checkbox's checked state
 * through the fragment's cached view lookup and calling either addFavourite or removeFavourite on
 * the fragment's FavouriteViewModel. The position and word model are captured when the listener is
 * built, and the clicked view passed to onClick is not consulted.
 */
package app.zenrinex.finger.listener;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

import app.di2.ViewIds;
import training.model.WordModel;
import app.favourite.FavouriteViewModel;

import tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment.FingerGameFragment;

public final class FingerFavouriteClickListener implements View.OnClickListener {

    public final FingerGameFragment fragment;
    public final int position;
    public final WordModel model;

    public FingerFavouriteClickListener(FingerGameFragment fragment, int position, WordModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CheckBox cb_finger_favourite = (AppCompatCheckBox) fragment._$_findCachedViewById(ViewIds.cb_finger_favourite);
        Intrinsics.checkExpressionValueIsNotNull(cb_finger_favourite, "cb_finger_favourite");
        // A CheckBox toggles itself before its click listener runs, so isChecked here is the state
        // after the tap: checked means the user just ticked it and the favourite is added.
        if (cb_finger_favourite.isChecked()) {
            FavouriteViewModel viewModel = fragment.getFavouriteViewModel();
            long id = model.resourceId;
            viewModel.addFavourite();
        } else {
            FavouriteViewModel viewModel = fragment.getFavouriteViewModel();
            long id = model.resourceId;
            viewModel.removeFavourite();
        }
    }
}
