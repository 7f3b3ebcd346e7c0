/*
 * Single-player rocket game screen built on RocketGameBaseFragment. On view creation it registers
 * as the rocket's listener, sends every speed-mode change to both the rocket and the background
 * surface, and shows the introduction dialog. The overridden start, pause, resume and stop hooks
 * map onto the view model, the surface, the rocket and the smoke animation. The dialog reference
 * is kept so it can be dismissed when the view goes away.
 */
package app.group.diff

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.drag.ConfirmDialog
import app.di2.LayoutIds
import app.di2.StringIds
import app.di2.ViewIds
import com.airbnb.lottie.LottieAnimationView
import tech.velvivan.focuscourse.training.game.rocket.activity.RocketGameActivity
import tech.velvivan.focuscourse.training.game.rocket.widget.RocketGameSurfaceView
import tech.velvivan.focuscourse.training.game.rocket.widget.RocketView

class RocketGameFragment : RocketGameBaseFragment(), RocketView.Listener {

    private var introductionDialog: ConfirmDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RocketView>(ViewIds.view_rocket).setListener(this)
        // Observing with viewLifecycleOwner ends delivery once the view is destroyed, so
        // requireView inside the observer finds a view.
        rocketGameViewModel.speedMode.observe(
            viewLifecycleOwner,
            Observer {
                requireView().findViewById<RocketView>(ViewIds.view_rocket).setState(it)
                requireView().findViewById<RocketGameSurfaceView>(ViewIds.surfaceview_background).setState(it)
            }
        )

        // The introduction can't be cancelled and has no negative button. Its positive button
        // launches the rocket, which starts the session once it has taken off.
        val dialog = ConfirmDialog(requireContext(), null, StringIds.training_rocket_game_introduction, null, 0, 0,
            { requireView().findViewById<RocketView>(ViewIds.view_rocket).launch() }, null, null, false, 0x1b8).apply {
            setCancelable(false)
        }
        dialog.show()
        // Kept so onDestroyView can dismiss it; a dialog still showing after its view is gone
        // leaks its window.
        introductionDialog = dialog
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.training_fragment_rocket_game
    }

    /**
     * Starting only asks the view model to observe its data; no view is touched here.
     */
    override fun startGame() {
        rocketGameViewModel.observeData()
    }

    override fun pauseGame() {
        requireView().findViewById<RocketGameSurfaceView>(ViewIds.surfaceview_background).onGamePaused()
    }

    override fun resumeGame() {
        requireView().findViewById<RocketGameSurfaceView>(ViewIds.surfaceview_background).onGameResumed()
    }

    override fun stopGame() {
        requireView().findViewById<RocketView>(ViewIds.view_rocket).stopFireAnimation()
        requireView().findViewById<LottieAnimationView>(ViewIds.animation_smoke).cancelAnimation()
        requireView().findViewById<RocketGameSurfaceView>(ViewIds.surfaceview_background).onGameEnded()
    }

    /**
     * Dismissed and cleared before the base class tears down the view, so the old dialog is
     * neither left on screen nor held by the fragment.
     */
    override fun onDestroyView() {
        introductionDialog?.dismiss()
        introductionDialog = null
        super.onDestroyView()
    }
}
