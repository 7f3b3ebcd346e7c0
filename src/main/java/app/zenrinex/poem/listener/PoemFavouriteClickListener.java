/*
 * Turns a tap on the poem game's favourite checkbox into an addFavourite or removeFavourite call
 * on the fragment's FavouriteViewModel, choosing by whether cb_poem_favourite is checked. The
 * checkbox comes from the fragment's cached view lookup rather than the clicked view, and the
 * constructor's position and PoemModel are kept as fields.
 */
package app.zenrinex.poem.listener;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

import app.di2.ViewIds;
import training.model.PoemModel;
import app.favourite.FavouriteViewModel;

import tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment.PoemZenrinexGameFragment;

public final class PoemFavouriteClickListener implements View.OnClickListener {

    public final PoemZenrinexGameFragment fragment;
    public final int position;
    public final PoemModel model;

    public PoemFavouriteClickListener(PoemZenrinexGameFragment fragment, int position, PoemModel model) {
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CheckBox cb_poem_favourite = (AppCompatCheckBox) fragment._$_findCachedViewById(ViewIds.cb_poem_favourite);
        Intrinsics.checkExpressionValueIsNotNull(cb_poem_favourite, "cb_poem_favourite");
        // CheckBox flips its own state before calling click listeners, so checked here reflects
        // the tap that just happened.
        if (cb_poem_favourite.isChecked()) {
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
