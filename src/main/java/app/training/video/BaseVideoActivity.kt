package app.training.video

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import app.di2.LayoutIds
import app.di2.ViewIds
import app.training.base2.TrainingBaseActivity
import tech.velvivan.base.media.FocusExoVideoPlayer
import com.google.android.exoplayer2.Player
import com.orhanobut.logger.Logger

abstract class BaseVideoActivity : TrainingBaseActivity(), Player.EventListener {

    lateinit var player: FocusExoVideoPlayer
        private set
    private var videoUri: String? = null
    private var playImmediately: Boolean = false
    val isPlayImmediately: Boolean get() = playImmediately
    open val resizeMode: Int = 0
    abstract val isAutoPlay: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()

        videoUri = intent.getStringExtra("EXTRA_VIDEO_URI")
        playImmediately = intent.getBooleanExtra("EXTRA_PLAY_IMMEDIATELY", false)

        player = findViewById(ViewIds.video_payer)
        intent.getStringExtra("EXTRA_VIDEO_TITLE")?.let {
            player.setTitle(it)
        }
        // resizeMode is read once during onCreate, so a subclass override must return its final
        // value by then.
        player.resizeMode = resizeMode
        player.setOnBackBtnClickListener {
            onBackPressed()
        }

        // Callbacks and media are set only when a URI extra is present. Without one, the player
        // gets no media and none of the onVideo callbacks fire.
        videoUri?.let {
            player.setPlaybackCallbacks({ onVideoStart() }, { onVideoResume() }, { onVideoPause() }, { onVideoEnded() })
            player.onMediaReady(Uri.parse(it), true, isAutoPlay, playImmediately, 0L)
        }
    }

    @SuppressLint("InflateParams")
    override fun setContentView(layoutResID: Int) {
        // The subclass layout is inflated into the video mask frame of a shared coordinator
        // layout, so subclasses supply only the overlay that sits above the player.
        val contentView = layoutInflater.inflate(LayoutIds.training_base_activity_video, null) as CoordinatorLayout
        val mask = contentView.findViewById<FrameLayout>(ViewIds.layout_video_mask)
        layoutInflater.inflate(layoutResID, mask, true)
        super.setContentView(contentView)
    }

    private fun onVideoStart() {
        Logger.d("BaseVideoActivity, onVideoStart")
        initPresenter()
    }

    open fun onVideoEnded() {
        Logger.d("BaseVideoActivity, onVideoEnded")
    }

    private fun onVideoPause() {
        Logger.d("BaseVideoActivity, onVideoPause")
        // A pause while the activity is resumed is handled like a dialog being shown. In any other
        // state the presenter is paused.
        if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            onDialogShown()
        } else {
            pausePresenter()
        }
    }

    private fun onVideoResume() {
        Logger.d("BaseVideoActivity, onVideoResume")
        resumeTrainingTask()
    }

    override fun logTrainingPaused() {
        super.logTrainingPaused()
        Logger.d("BaseVideoActivity, onTrainingPaused")
        player.pause()
    }

    override fun logTrainingResumed() {
        super.logTrainingResumed()
        Logger.d("BaseVideoActivity, onTrainingResumed")
        player.resume()
    }

    override fun finish() {
        // The player is released in finish as well as onDestroy, so it is freed as soon as the
        // activity starts closing.
        player.release()
        super.finish()
        Logger.d("BaseVideoActivity, finish")
    }

    override fun onDestroy() {
        if (!player.released.get()) {
            player.release()
        }
        super.onDestroy()
        Logger.d("BaseVideoActivity, onDestroy")
    }

    fun hideControls() {
        player.useController = false
    }
}
