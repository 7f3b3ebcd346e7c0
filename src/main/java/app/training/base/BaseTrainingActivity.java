/*
 * Base fragment for training screens: it gets a TrainingSoundPlayer from Koin's root scope when
 * the instance is constructed and releases that player's sound pool when the view is destroyed.
 * Both getters return that same instance.
 */
package app.training.base;

import kotlin.jvm.internal.Reflection;

import app.BaseFragment;
import app.main.feature.training.sound.TrainingSoundPlayer;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public abstract class BaseTrainingActivity extends BaseFragment {
    /**
     * The lookup runs during field initialisation, so Koin must already be started when the
     * fragment is created, and the instance is not looked up again later.
     */
    public final TrainingSoundPlayer repository = ((TrainingSoundPlayer) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(TrainingSoundPlayer.class), null, null));

    public final TrainingSoundPlayer getSoundPlayer() {
        return this.repository;
    }

    public final TrainingSoundPlayer getRepository() {
        return this.repository;
    }

    @Override
    public void onDestroyView() {
        // The sound pool is released before the parent's teardown, and clearViewCache runs last.
        getRepository().soundPool.release();
        super.onDestroyView();
        clearViewCache();
    }
}
