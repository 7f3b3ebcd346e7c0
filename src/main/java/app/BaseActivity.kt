/*
 * Base activity that puts every screen's layout inside a shared frame, scales resources to a fixed
 * design size, hides the keyboard on taps outside the focused field, and manages a text-to-speech
 * service and a focus ball. Subclasses turn features on by overriding the open flags such as
 * isTtsEnabled and isTtsSwitchEnabled. The service is bound in onCreate when both the class flag
 * and the view model's setting allow it, stopped and resumed with the lifecycle, and unbound in
 * onDestroy. setContentView triggers onContentChanged, which adds the TTS toggle and the focus
 * ball click handling, so the extra views exist only after content is set.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.avatar.FocusBallEvents
import app.media.TtsInterface
import app.navigation.NavigationManager
import app.ui.base.loading.LoadingDialog
import app.util.toast
import app.util.dpToPxInt
import app.util.layoutFullScreen
import app.util.subscribeWithLife
import app.viewmodel.TtsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.velvivan.base.media.TtsService
import tech.velvivan.base.widget.BaseAppBar
import tech.velvivan.base.widget.focusball.BaseFocusBall

/**
 * Activity基类
 */

open class BaseActivity : AppCompatActivity()
{
	/**
	 * Its isTtsEnabled() is a second gate, checked alongside the class flag before binding,
	 * speaking and setting the toggle's state.
	 */
	val baseViewModel by viewModel<TtsViewModel>()

	val ttsServiceIntent: Intent by lazy { Intent(this, TtsService::class.java) }

	/**
	 * Lazy, so bindService and unbindService receive the same connection object, which
	 * unbindService requires.
	 */
	val ttsServiceConnection: ServiceConnection by lazy { HeadbandServiceConnection(this) }

	/**
	 * Holds bindService's result, so unbindTtsService only unbinds a connection that was accepted;
	 * unbinding one that is not bound makes Android throw IllegalArgumentException.
	 */
	@JvmField
	var serviceBound = false

	/**
	 * Created in onCreate; any call to show or hide it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var loadingDialog: LoadingDialog

	/**
	 * The first read calls NavigationManager.INSTANCE.release() once; later reads reuse the cached
	 * result.
	 */
	val isTeacher: Boolean by lazy {
		NavigationManager.INSTANCE.release()
		false
	}

	/**
	 * Records whether showFocusBall or hideFocusBall ran last; stopAndHideFocusBall only calls
	 * handleFocusBall while it is true.
	 */
	private var focusBallVisible: Boolean = true

	/**
	 * Looked up on first read, so it must not be read before onContentChanged has inflated the
	 * toggle layout; onResume reads it only under the same two flags that inflate it.
	 */
	private val ttsSwitch: ImageView by lazy { findViewById<AppCompatImageView>(R.id.tts_switch).apply {
		setOnClickListener(ToggleClickListener(this, this@BaseActivity))
	} }


	@JvmField
	var ttsService: TtsInterface? = null


	open val isTtsSwitchEnabled get() = ttsSwitchEnabled

	open val isTtsEnabled get() = ttsEnabled

	private var ttsEnabled: Boolean = false

	private var ttsSwitchEnabled: Boolean = false

	/**
	 * Replaced through setSwitchListeners; switchOffListener also runs when the service is
	 * unbound.
	 */
	open var switchOnListener: () -> Unit = {}

	open var switchOffListener: () -> Unit = {}

	private var hideKeyboardOnTouch: Boolean = false


	open fun isHideKeyboardOnTouch() = hideKeyboardOnTouch

	/**
	 * Screens that lay out under the system bars; read by the screens themselves.
	 */
	open val fullScreen: Boolean = false

	open val showTitleBar: Boolean = false

	/**
	 * Ends the app: a screen calls exitApp() on the second back press.
	 */
	@JvmField
	val appManager = AppManager

	/**
	 * Created on first lookup; only views that were found are stored.
	 */
	private var viewCache: HashMap<Int, View?>? = null

	/**
	 * Finds a view once and keeps it, so repeated lookups of the same id are cheap.
	 */
	open fun findCachedView(id: Int): View? {
		val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
		// A missing entry, or an id whose view was not found, goes to findViewById again, so a
		// view added later can still be found.
		return cache[id] ?: findViewById<View>(id)?.also { cache[id] = it }
	}

	open fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

	/**
	 * The page's app bar (id appbar): its back icon closes the page.
	 */
	fun setupToolbar() {
		// The safe call lets pages without an appbar skip this.
		findViewById<BaseAppBar>(R.id.appbar)?.setLeftOnClickListener { onBackPressed() }
	}

	//region Base Activity Logic
	/**
	 * 隐藏导航栏, 导航栏重新出现2秒后再次隐藏
	 */
	fun hideNavigationBar() {
		window?.layoutFullScreen()
		// Each time the bars reappear, the FULLSCREEN flag is cleared and a delayed re-hide
		// starts; lifecycleScope cancels it if the activity is destroyed first.
		window.decorView.setOnSystemUiVisibilityChangeListener {
			if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
				lifecycleScope.launch {
					delay(2000)
					window?.layoutFullScreen()
				}
			}
		}
	}

	/**
	 * 隐藏键盘处理
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		// Only ACTION_DOWN is checked, so one tap hides the keyboard at most once; the event
		// always goes on to super, so the tap still reaches its target.
		if (isHideKeyboardOnTouch() && ev?.action == MotionEvent.ACTION_DOWN) {
			val v = currentFocus
			if (v != null) {
				// Example: a field at window position (100,200) sized 300x50 gives the rect
				// 100..400 by 200..250; a tap at raw (120,300) falls outside it, so the keyboard
				// is hidden.
				val isShouldHide = if (v is EditText) {
					val l = intArrayOf(0, 0)
					v.getLocationInWindow(l)
					val left = l[0]
					val top = l[1]
					val bottom = top + v.height
					val right = left + v.width
					!Rect(left, top, right, bottom).contains(
						ev.rawX.toInt(),
						ev.rawY.toInt()
					)
				} else false
				if (isShouldHide) {
					window.decorView.apply {
						val inputMgr =
							context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
						inputMgr.hideSoftInputFromWindow(this.windowToken, 0)
					}
				}
			}
		}
		return super.dispatchTouchEvent(ev)
	}

	//endregion

	//region App Adapt

	override fun getResources(): Resources {
		// CustomAdapt screens give their own design size; all others are scaled to a 1280 dp
		// width. This runs on every call, so the adapted density is applied again each time
		// resources are read.
		if (this is CustomAdapt) {
			AutoSizeCompat.autoConvertDensity(super.getResources(), (this as CustomAdapt).sizeInDp, (this as CustomAdapt).isBaseOnWidth)
		} else {
			AutoSizeCompat.autoConvertDensity(super.getResources(), 1280f, true)
		}
		return super.getResources()
	}
	//endregion

	//region Base Activity Lifecycle

	override fun onContentChanged() {
		super.onContentChanged()

		// The toggle goes into anchorView if setAnchorView ran before setContentView, otherwise
		// into constraint_root; only that default root gets the 20 dp top margin.
		if (isTtsEnabled && isTtsSwitchEnabled) {
			layoutInflater.inflate(R.layout.base_layout_audio_synthesizer, anchorView ?: findViewById<ConstraintLayout>(R.id.constraint_root), true)
			if (anchorView == null)
				findViewById<AppCompatImageView>(R.id.tts_switch).apply {
					(layoutParams as ConstraintLayout.LayoutParams).apply {
						topMargin = this@BaseActivity.dpToPxInt(20f)
					}
				}

		}

		if (isTeacher) {
			findViewById<BaseFocusBall>(R.id.focus_ball).apply {

				var lastClickTime: Long = 0

				// lastClickTime lives in this closure; a click counts only if more than 1000 ms
				// have passed since the last accepted one, e.g. accepted at 5000, ignored at 5800,
				// accepted at 6100.
				setOnClickListener {
					val currentTimeMillis = System.currentTimeMillis()
					if (currentTimeMillis - lastClickTime > 1000) {
						lastClickTime = currentTimeMillis
						// 点击逻辑
						onFocusBallClick()
					}
				}
			}
		}
	}

	private fun onFocusBallClick() {
		NavigationManager.INSTANCE.handleFocusBall()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window?.apply {
			// These flags let content lay out under the status bar while keeping the insets
			// stable.
			decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		}
		loadingDialog = LoadingDialog(this)

		// The network-fail toast shows only while the activity is at least STARTED, so screens in
		// the background stay silent.
		FocusBallEvents.INSTANCE.getShowSubject().subscribeWithLife(this, onNext = {
			if (it) {
				if (this@BaseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
					this@BaseActivity.toast(R.string.base_network_fail)
				}
			}
		})

		FocusBallEvents.INSTANCE.getHideSubject().subscribeWithLife(this, onNext = {
			if (it) {
				if (this@BaseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
					// The login redirect is also limited to a started activity and runs in
					// lifecycleScope.
					lifecycleScope.launch { LoginRedirectCoroutine().redirect() }
				}
			}
		})

		if (isTtsEnabled && baseViewModel.isTtsEnabled()) {
			bindTtsService()
		}

	}

	override fun onResume() {
		super.onResume()
		// Exceptions from the service are dropped, so TTS errors do not interrupt resume.
		if (isTtsEnabled) {
			try {
				ttsService?.resume()
			}
			catch (e: Exception) {
			}
			if (isTtsSwitchEnabled) {
				// The toggle's selected state is set again from the view model on every resume.
				ttsSwitch.isSelected = baseViewModel.isTtsEnabled()
			}
		}
		if (isTeacher) {
			stopAndHideFocusBall()
		}
	}

	override fun onPause() {
		super.onPause()
		if (isTtsEnabled) {
			try {
				ttsService?.stop()
			}
			catch (e: Exception) {
			}
		}
	}

	override fun onDestroy() {
		// The dialog is dismissed before super.onDestroy so its window is gone while the activity
		// still exists; the service is unbound after that.
		loadingDialog.dismiss()
		super.onDestroy()
		unbindTtsService()
	}

    @SuppressLint("InflateParams")
    override fun setContentView(layoutResID: Int) {
        // The base layout is inflated with no parent because it becomes the root, and the page
        // goes into its layout_container. super.setContentView then fires onContentChanged.
        val baseLayoutView = layoutInflater.inflate(R.layout.base_activity_layout, null) as CoordinatorLayout
        val baseLayoutContainer =
		baseLayoutView.findViewById<View>(R.id.layout_container) as FrameLayout
        layoutInflater.inflate(layoutResID, baseLayoutContainer, true)
        super.setContentView(baseLayoutView)
    }

    @SuppressLint("InflateParams")
    override fun setContentView(view: View) {
        val baseLayoutView = layoutInflater.inflate(R.layout.base_activity_layout, null) as CoordinatorLayout
        val baseLayoutContainer =
		baseLayoutView.findViewById<View>(R.id.layout_container) as FrameLayout
        // The view is added with the container's default layout params.
        baseLayoutContainer.addView(view)
        super.setContentView(baseLayoutView)
    }

	fun stopTts() {
		if (isTtsEnabled) {
			try {
				ttsService?.pause()
			}
			catch (e: Exception) {
			}
		}
	}
	//endregion


	//region Tts & FocusBall Logic

	/**
	 * Bind和开启Tts服务
	 */
	fun bindTtsService() {
		// The service is also started, so under Android's started-service rules it keeps running
		// after unbindService until it is stopped.
		serviceBound = bindService(
			ttsServiceIntent,
			ttsServiceConnection,
			Context.BIND_AUTO_CREATE
		)
		startService(ttsServiceIntent)
	}

	/**
	 * 解绑Tts服务
	 */
	fun unbindTtsService() {
		// This resets the flag and tells the toggle owner that speech is off.
		if (serviceBound) {
			unbindService(
				ttsServiceConnection
			)
			serviceBound = false
			switchOffListener.invoke()
		}
	}

	/**
	 * 设置Tts开关的开启/关闭监听
	 */
	fun setSwitchListeners(
		switchOnListener: () -> Unit,
		switchOffListener: () -> Unit,
	) {
		// The toggle exists only when both flags are set, so the listeners are rejected otherwise.
		if (!isTtsEnabled || !isTtsSwitchEnabled)
			throw IllegalStateException("Audio Synthesizer is disabled, please check isTtsEnabled & isTtsSwitchEnabled flag")
		this.switchOnListener = switchOnListener
		this.switchOffListener = switchOffListener
	}

	fun setAnchorView(anchor: ViewGroup) {
		this.anchorView = anchor
	}

	/**
	 * Read in onContentChanged, so it only takes effect if it is set before setContentView.
	 */
	private var anchorView: ViewGroup? = null

	fun speakResource(stringRes: Int) {
		val text = getString(stringRes)
		speak(text)
	}

	fun speak(text: String) {
		if (isTtsEnabled && baseViewModel.isTtsEnabled()) {
			try {
				ttsService?.speak(text)
			}
			catch (e: Exception) {
				// DeadObjectException extends RemoteException, so it must be tested first; in that
				// case the service is bound and started again.
				if (e is DeadObjectException) {
					Toast.makeText(this, R.string.base_tts_error_exit, Toast.LENGTH_SHORT).show()
					bindTtsService()
				}
				else if (e is RemoteException) {
					Toast.makeText(this, R.string.base_tts_error, Toast.LENGTH_SHORT).show()
				}
			}
		}
	}

	fun showLoadingDialog() {
		loadingDialog.show()
	}

	fun hideLoadingDialog() {
		loadingDialog.dismiss()
	}

	fun showFocusBall() {
		focusBallVisible = true
		// For this case the ball is stopped and hidden instead of shown.
		if (isTeacher) {
			stopAndHideFocusBall()
		}
		else {
			val focusBall = findViewById<BaseFocusBall>(R.id.focus_ball)
			focusBall.visibility = View.VISIBLE
		}
	}

	fun hideFocusBall() {
		focusBallVisible = false
		val focusBall = findViewById<BaseFocusBall>(R.id.focus_ball)
		focusBall.visibility = View.GONE
	}

	private fun stopAndHideFocusBall() {
		val focusBall = findViewById<BaseFocusBall>(R.id.focus_ball)
        if (focusBallVisible)
        {
            NavigationManager.INSTANCE.handleFocusBall()
        }
		// The ball ends up hidden in every case, whether or not handleFocusBall ran.
		focusBall.visibility = View.GONE
	}
	//endregion

}
