/*
 * Given a position, redraws that item in the fragment's adapter and plays the "WORD_SHOW" sound
 * from the fragment's TrainingSoundPlayer if one is registered under that key. It reaches the
 * fragment only through the FingerTimerToggleAction it wraps.
 */
package app.zenrinex.finger.listener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.main.feature.training.sound.TrainingSoundPlayer;
import app.media.SoundPlayer;

public final class FingerWordShowAction extends Lambda implements Function1 {

    public final FingerTimerToggleAction toggleAction;

    public FingerWordShowAction(FingerTimerToggleAction timerToggleAction) {
        super(1);
        toggleAction = timerToggleAction;
    }

    @Override
    public Object invoke(Object i) {
        int position = ((Number) i).intValue();
        RecyclerView.Adapter gVar = toggleAction.fragment.adapter;
        // If the fragment has no adapter, the redraw is skipped and the sound is still attempted.
        if (gVar != null) {
            gVar.notifyItemChanged(position);
        }
        TrainingSoundPlayer soundPlayer = toggleAction.fragment.getSoundPlayer();
        SoundPlayer.SoundResource sound = soundPlayer.sounds.get("WORD_SHOW");
        if (sound != null) {
            SoundPlayer.playDefault(soundPlayer, sound, false, 2, null);
        }
        return Unit.INSTANCE;
    }
}
