/*
 * Runs the finger-spelling game screen. On view creation it asks the hosting
 * FingerSpellingActivity to start the game, then rebuilds the word grid, answer table, favourite
 * checkbox and timer text whenever the shared FingerSpellingViewModel publishes a WordModel or
 * progress value. The TextToSpeech engine is created in onViewCreated and shut down in
 * onDestroyView, and onInit sets its language once the engine reports success. Listener objects
 * are handed this instance directly.
 */
package tech.velvivan.focuscourse.training.game.zenrinex.finger.fragment

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.formatGameTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.di2.LayoutIds
import app.di2.ViewIds
import training.model.TrainingCategory
import training.model.WordModel
import app.training.base.BaseTrainingActivity
import tech.velvivan.focuscourse.training.game.zenrinex.finger.activity.FingerSpellingActivity
import app.training.word.WordAdapter
import app.zenrinex.finger.listener.FingerFavouriteClickListener
import app.zenrinex.finger.listener.FingerGameStartAction
import app.zenrinex.finger.listener.FingerTimerToggleAction
import app.zenrinex.finger.listener.FingerWordSpeaker
import game.finger.viewmodel.FingerSpellingViewModel
import app.zenrinex.poem.adapter.PoemAnswerAdapter

import java.util.Locale

class FingerGameFragment : BaseTrainingActivity() , TextToSpeech.OnInitListener{


    /**
     * Koin's sharedViewModel scopes this to the host activity, so the activity and this screen see
     * the same state.
     */
    val fingerSpellingViewModel: FingerSpellingViewModel by sharedViewModel()

    /**
     * Assigned in setupContentList on each WordModel emission; reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WordAdapter
    /**
     * Usable only between onViewCreated, which creates it, and onDestroyView, which shuts it down.
     */
    lateinit var textToSpeech: TextToSpeech


    override fun getLayoutResId() = LayoutIds.training_fragment_finger_game

    companion object {
        @JvmStatic fun finishGame(fragment: FingerGameFragment) = fragment.finishGame()

        @JvmStatic fun getSharedViewModel(fragment: FingerGameFragment) = fragment.fingerSpellingViewModel
    }

    /**
     * Created on first access with a provider scoped to this instance, unlike the activity-shared
     * game view model.
     */
    val favouriteViewModel by lazy { androidx.lifecycle.ViewModelProvider(this).get(app.favourite.FavouriteViewModel::class.java) }

    /**
     * Looks the view up on every call, so nothing is cached, and returns null once the view is
     * gone.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Assumes the host is FingerSpellingActivity; any other host throws ClassCastException.
     */
    private fun finishGame() {
        (requireActivity() as FingerSpellingActivity).retry()
    }


    private fun setupContentList(fingerResource: WordModel) {
        requireView().findViewById<RecyclerView>(ViewIds.list_finger_game_content).apply {
            // The word list always uses two columns, whatever the game grid size.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            // The RecyclerView also has an adapter property, so the outer qualifier is needed to
            // store the new WordAdapter on this screen before attaching it.
            this@FingerGameFragment.adapter = WordAdapter(requireContext(), fingerResource, FingerWordSpeaker(this@FingerGameFragment))
            adapter = this@FingerGameFragment.adapter
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as FingerSpellingActivity).startGame()
        textToSpeech = TextToSpeech(requireContext(), this)
        // Runs on each emission while the view is alive, recreating adapters and listeners rather
        // than updating them; hideProgress is reached only after binding finishes.
        fingerSpellingViewModel.fingerResource.observe(viewLifecycleOwner) { fingerResource ->
            setupContentList(fingerResource)
            requireView().findViewById<RecyclerView>(ViewIds.list_finger_game_table).apply {
                // The column count comes from the model, so a columnCount of 4 lays the table out
                // four wide.
                layoutManager = GridLayoutManager(requireContext(), fingerResource.gridSize.columnCount, RecyclerView.VERTICAL, false)
                val toggleAction = FingerTimerToggleAction(this@FingerGameFragment, fingerResource)
                val startAction = FingerGameStartAction(this@FingerGameFragment)
                adapter = PoemAnswerAdapter(requireContext(), fingerResource, toggleAction, startAction)
            }
            // The checked state is set from the model before the click listener is attached.
            requireView().findViewById<CheckBox>(ViewIds.cb_finger_favourite).apply {
                isChecked = fingerResource.favourite
            }
            val code = TrainingCategory.FINGER_SPELLING.code
            requireView().findViewById<AppCompatCheckBox>(ViewIds.cb_finger_favourite)
                .setOnClickListener(FingerFavouriteClickListener(this, code, fingerResource))
            (requireActivity() as FingerSpellingActivity).hideProgress()
        }

        fingerSpellingViewModel.progress.observe(viewLifecycleOwner) { progress ->
            requireView().findViewById<TextView>(ViewIds.tv_timer_finger_game).apply {
                // formatGameTime turns each progress value into the timer label.
                text = progress.formatGameTime()
            }
        }
    }


    override fun onInit(status: Int) {
        // On any other status the language is left unset.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.ENGLISH)
        }
    }

    override fun onDestroyView() {
        // Runs before the base teardown; each new view gets a fresh engine from onViewCreated.
        textToSpeech.shutdown()
        super.onDestroyView()
    }
}
