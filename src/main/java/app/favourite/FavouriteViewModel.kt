package app.favourite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The favourite check box of the poem and finger games (the shipped class is absent). No favourites
 * endpoint stands in the repository, so the choice is kept here only, for the screen's life.
 */
class FavouriteViewModel : ViewModel() {

    val favourite = MutableLiveData<Boolean>()

    fun addFavourite() {
        favourite.value = true
    }

    fun removeFavourite() {
        favourite.value = false
    }
}
