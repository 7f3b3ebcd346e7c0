/*
 * Base screen for games that run inside a bridged web view. onCreate adds loading and error
 * overlays to the content view and asks the subclass for a container, then loadPage builds the web
 * view, starts loading and wires the progress client, page client and retry button. The shared
 * loadSuccess flag is cleared by HybridWebViewClient on a load error and reset by
 * RetryClickListener. At page finish it decides whether the success callback runs or the error
 * overlay appears. Game start and end reach the page through named bridge handlers, and pause,
 * resume and finish drive the web view's lifecycle.
 */
package app.hybrid.web;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import app.common.ui.ScrollResetListener;

import app.di2.LayoutIds;
import app.di2.ViewIds;

import app.training.base2.BaseGameActivity;

import tech.velvivan.focuscourse.training.ui.widget.TextureProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.HashMap;

public abstract class HybridWebActivity extends BaseGameActivity {


    public BridgeWebView webView;
    public FrameLayout webContainer;
    public TextureProgressBar progressBar;
    public TextView tvProgress;
    public TextView tvLoadingHint;
    public Button btnRetryLoad;
    public TextView tvNetworkError;
    /**
     * Created lazily by findCachedView and maps view ids to views. A null lookup result is stored
     * too, but get then returns null, so that id is searched again on the next call.
     */
    public HashMap viewCache7;
    /**
     * Starts true so that a load with no reported error counts as a success. HybridWebViewClient
     * reads it in onPageFinished.
     */
    public boolean loadSuccess;

    public HybridWebActivity () {
        this.loadSuccess = true;
    }

    public final BridgeWebView getWebView() {
        return this.webView;
    }

    /**
     * Called at the end of onCreate. loadPage adds the web view to the returned layout; if the
     * layout is null, the web view is never attached.
     */
    public abstract FrameLayout createWebContainer();

    /**
     * Text resource put into the loading hint on each loadPage call.
     */
    public abstract int getHintTextResId();

    @Override
    public View findCachedView(int id) {
        if (viewCache7 == null) {
            viewCache7 = new HashMap();
        }
        // Ids are boxed to Integer keys, so the same id always hits the same entry.
        View view = (View) viewCache7.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache7.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View content = this.findViewById(android.R.id.content);
        ViewGroup group = (ViewGroup)content;
        // Both overlays are inflated with attachToRoot true, so each call returns the content
        // group itself, and the lookups below search the whole content tree.
        View progress = LayoutInflater.from(this).inflate(LayoutIds.training_base_layout_hybrid_loading, group, true);
        View error = LayoutInflater.from(this).inflate(LayoutIds.training_base_layout_hybrid_error, group, true);
        View progresshybridview = progress.findViewById(ViewIds.progress_hybrid);
        this.progressBar = (TextureProgressBar)progresshybridview;
        progresshybridview = progress.findViewById(ViewIds.tv_progress_hybrid);
        this.tvProgress = (TextView)progresshybridview;
        this.tvLoadingHint = (TextView)progress.findViewById(ViewIds.tv_loading_hint_hybrid);
        this.btnRetryLoad = (Button)error.findViewById(ViewIds.btn_retry_load);
        this.tvNetworkError = (TextView)      error.findViewById(ViewIds.tv_warning_network_error);
        // Runs last, so a subclass implementation can already rely on the overlay fields being
        // set.
        this.webContainer = this.createWebContainer();
    }

    /**
     * Returns the progress bar; the chrome client, page client and retry listener reach it through
     * this accessor.
     */
    public static final TextureProgressBar setSwitchOffListener(HybridWebActivity activity){
        return  activity.progressBar;
    }

    /**
     * Returns the percent label that sits next to the progress bar.
     */
    public  static final TextView setSwitchOnListener(HybridWebActivity activity){
        return  activity.tvProgress;
    }

    /**
     * Must run after onCreate, because it dereferences tvLoadingHint and btnRetryLoad without null
     * checks. Each call builds a new web view and adds it to the container.
     */
    public final void loadPage(final String url, final kotlin.jvm.functions.Function0<Unit> onLoadSuccess) {
        this.webView = new BridgeWebView(getApplicationContext());
        final FrameLayout esrever =  webContainer;
        if ( esrever != null ) {
            esrever.addView ( webView );
        }

        if(webView != null  ) {
            // The web view stays invisible until showWebView, so the loading overlay is what shows
            // while the page loads.
            webView.setVisibility(View.INVISIBLE);
        }

        if(webView != null ) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }

        if(webView != null ) {
            webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if(webView != null && Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new ScrollResetListener(webView));
        }

        if(webView != null ) {
            webView.loadUrl(url);
        }

        this.onPageLoadStart();
        final TextView texterView = tvLoadingHint;
        texterView.setText(getHintTextResId());
        if(webView != null ) {
            webView.setWebChromeClient(new HybridProgressChromeClient(this));
        }
        final BridgeWebView client = this.webView;
        if(client != null ) {
            // The page client receives the success callback and reports load errors through
            // loadSuccess.
            client.setWebViewClient(new HybridWebViewClient(this, onLoadSuccess, client));
        }
        btnRetryLoad.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Hook that runs after loading starts and before the hint and clients are set; it does nothing
     * by default.
     */
    public void onPageLoadStart() {
    }

    /**
     * Reveals the web view and gives it focus. The null checks make it do nothing before loadPage
     * or after finish.
     */
    public final void showWebView() {
        final BridgeWebView shownView = this.getWebView();
        if(shownView != null ) {
            shownView.setVisibility(View.VISIBLE);
        }

        final BridgeWebView focusView = this.getWebView();
        if(focusView != null ) {
            focusView.requestFocus();
        }

    }

    /**
     * Calls the page's "startGame" handler with empty data; it does nothing when there is no web
     * view.
     */
    public final void sendStartGame() {
        if ( webView != null ) {
            webView.callHandler ( "startGame", "", StartGameCallback.INSTANCE );
        }

    }

    public final void sendEndGame() {
        final BridgeWebView webView = this.webView;
        if ( webView != null ) {
            webView.callHandler ( "endGame", "", EndGameCallback.INSTANCE );
        }

    }

    @Override
    public void endTraining() {
        // Signals the page first, while the web view still exists, and only then lets the base
        // class end training.
        sendEndGame();
        super.endTraining();
    }

    @Override
    public void logTrainingPaused() {
        super.logTrainingPaused();
        BridgeWebView webView1 = getWebView();
        if(webView1 != null) {
            // onPause and pauseTimers both run after the base class logs the pause. pauseTimers
            // pauses timers for every web view in the process, not only this one.
            webView1.onPause();
        }

        BridgeWebView webView2 = getWebView();
        if(webView2 != null) {
            webView2.pauseTimers();
        }

    }
    @Override
    public void logTrainingResumed() {
        super.logTrainingResumed();
        BridgeWebView webView1 = getWebView();
        if(webView1 != null) {
            // Mirrors the pause path: the view and the global web view timers resume after the
            // base class logs the resume.
            webView1.onResume();
        }

        BridgeWebView webView2 = getWebView();
        if(webView2 != null) {
            webView2.resumeTimers();
        }

    }

    @Override
    public void finish() {
        // After the base finish, the web view is detached, cleared and destroyed. The field is
        // then set to null, so later bridge calls and lifecycle hooks skip it.
        super.finish();
        BridgeWebView webView1 = getWebView();
        if(webView1 != null) {
            FrameLayout container = webContainer;
            if(container != null) {
                container.removeAllViews();
            }
            webView1.removeAllViews();
            webView1.clearHistory();
            webView1.clearCache(true);
            webView1.destroy();
            this.webView = null;
        }

    }
}
