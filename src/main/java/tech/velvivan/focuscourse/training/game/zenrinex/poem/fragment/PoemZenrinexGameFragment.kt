/*
 * Runs the poem game screen. It asks the hosting PoemZenrinexActivity to start the game, then
 * rebinds title, author, pinyin content, the voice and favourite checkboxes and the answer grid
 * each time the shared PoemZenrinexViewModel emits a PoemModel. Alongside the LiveData for poem
 * and timer progress, it subscribes to the view model's subject to mirror a boolean onto the voice
 * checkbox. finishGame returns control to the host by calling dismissGame.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.poem.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.formatGameTime
import app.util.subscribeWithLife
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.di2.LayoutIds
import app.di2.ViewIds
import training.model.PoemModel
import training.model.TrainingCategory
import app.training.base.BaseTrainingActivity
import tech.velvivan.focuscourse.training.game.zenrinex.poem.activity.PoemZenrinexActivity
import game.poem.viewmodel.PoemZenrinexViewModel
import tech.velvivan.focuscourse.training.ui.widget.PoemPinyinTextView

import app.zenrinex.poem.adapter.PoemAnswerAdapter
import app.zenrinex.poem.listener.PoemFavouriteClickListener
import app.zenrinex.poem.listener.PoemStartAction
import app.zenrinex.poem.listener.PoemToggleAction
import app.zenrinex.poem.listener.PoemVoiceClickListener

class PoemZenrinexGameFragment : BaseTrainingActivity() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so both read one state.
     */
    val poemZenrinexViewModel: PoemZenrinexViewModel by sharedViewModel()


    override fun getLayoutResId() = LayoutIds.training_fragment_poem_zenrinex_game

    companion object {
        @JvmStatic fun finishGame(fragment: PoemZenrinexGameFragment) = fragment.finishGame()

        @JvmStatic fun getSharedViewModel(fragment: PoemZenrinexGameFragment) = fragment.poemZenrinexViewModel
    }

    /**
     * Created lazily with a provider scoped to this instance, not to the activity.
     */
    val favouriteViewModel by lazy { androidx.lifecycle.ViewModelProvider(this).get(app.favourite.FavouriteViewModel::class.java) }

    /**
     * Performs a fresh lookup each call and returns null once the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Assumes the host is PoemZenrinexActivity; any other host throws ClassCastException.
     */
    private fun finishGame() {
        (requireActivity() as PoemZenrinexActivity).dismissGame()
    }

    /**
     * Shows the model's favourite state first, then routes clicks to a listener holding the model
     * and the POEM_ZENRINEX category code.
     */
    private fun bindFavourite(poemResource: PoemModel) {
        requireView().findViewById<CheckBox>(ViewIds.cb_poem_favourite).apply {
            isChecked = poemResource.favourite
        }
        val code = TrainingCategory.POEM_ZENRINEX.code
        requireView().findViewById<AppCompatCheckBox>(ViewIds.cb_poem_favourite)
            .setOnClickListener(PoemFavouriteClickListener(this, code, poemResource))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as PoemZenrinexActivity).startGame()
        // Each emission rebuilds every binding and ends with resetAudio on the host, so audio
        // state restarts for each poem.
        poemZenrinexViewModel.poemResource.observe(viewLifecycleOwner) { poemResource ->
            bindFavourite(poemResource)
            requireView().findViewById<TextView>(ViewIds.tv_poem_title).apply {
                text = poemResource.title
            }
            requireView().findViewById<TextView>(ViewIds.tv_poem_author).apply {
                text = poemResource.author
            }
            requireView().findViewById<PoemPinyinTextView>(ViewIds.tv_poem_content).apply {
                // The custom view receives the content list and renders the poem from it.
                setPoemContentModelList(poemResource.poemContentModelList)
            }
            // A new voice listener replaces the old one on every emission, bound to the current
            // poem.
            requireView().findViewById<AppCompatCheckBox>(ViewIds.cb_poem_voice)
                .setOnClickListener(PoemVoiceClickListener(this, poemResource))
            requireView().findViewById<RecyclerView>(ViewIds.list_poem_zenrinex_table).apply {
                // The grid width follows the poem's columnCount, e.g. 5 gives five columns.
                layoutManager = GridLayoutManager(requireContext(), poemResource.gridSize.columnCount, RecyclerView.VERTICAL, false)
                // Unlike the finger game, the toggle action receives only this screen, not the
                // model.
                val toggleAction = PoemToggleAction(this@PoemZenrinexGameFragment)
                val startAction = PoemStartAction(this@PoemZenrinexGameFragment)
                adapter = PoemAnswerAdapter(requireContext(), poemResource, toggleAction, startAction)
            }
            (requireActivity() as PoemZenrinexActivity).resetAudio()
        }
        // Tied to the view lifecycle; each emitted boolean sets the voice checkbox, and setting
        // isChecked this way does not trigger its OnClickListener.
        poemZenrinexViewModel.subject.subscribeWithLife(
            viewLifecycleOwner,
            onNext = {
                requireView().findViewById<CheckBox>(ViewIds.cb_poem_voice).isChecked = it
            }
        )

        // Each progress value is formatted into the timer label while the view is alive.
        poemZenrinexViewModel.progress.observe(viewLifecycleOwner) { progress ->
            requireView().findViewById<TextView>(ViewIds.tv_poem_timer).apply {
                text = progress.formatGameTime()
            }
        }

    }
}
