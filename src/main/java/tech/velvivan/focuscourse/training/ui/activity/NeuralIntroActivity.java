/*
 * Shows a neural-feedback introduction screen with a start button. The listener returned by the
 * switch-on accessors speaks an introduction string resource unless it is replaced through
 * setSwitchOnListener. A press on the button is accepted at most once per second. An accepted
 * press copies five extras from the launching intent into an ARouter postcard for the relax-video
 * route and navigates there. When the intent or its extras bundle is null, the press does nothing.
 */
package tech.velvivan.focuscourse.training.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.BaseActivity;
import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.ViewIds;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/training/neural_intro")
public final class NeuralIntroActivity extends BaseActivity {
    /**
     * Both flags are final and set to true in the instance initializer below, so getFullScreen and
     * getShowTitleBar always return true.
     */
    public final boolean fullScreen;
    public final boolean showTitleBar;

    public HashMap viewCache;

    @Override
    public Function0<Unit> getSwitchOnListener() {
        return listener;
    }

    @Override
    public void setSwitchOnListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public boolean getFullScreen() {
        return this.fullScreen;
    }

    @Override
    public boolean getShowTitleBar() {
        return this.showTitleBar;
    }

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    {
        fullScreen = true;
        showTitleBar = true;
    }

    /**
     * Field initializers and the instance block run in source order right after the superclass
     * constructor.
     */
    public Function0<Unit> listener = new StartTtsAction();

    public final class StartTtsAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            NeuralIntroActivity.this.speakResource(StringIds.training_introduction_neural_feedback_tts);
            return Unit.INSTANCE;
        }

        StartTtsAction() {
            super(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.training_activity_neural_intro);

        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(ViewIds.btn_neural_starter);
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first press is always accepted, since the current time in
            // milliseconds is far above 1000.
            public long lastClickTime;

            // Clicks within a second of the last accepted one are ignored
            private final boolean isFastDoubleClick() {
                long time = System.currentTimeMillis();
                // Example: a press accepted at t, another at t+800 gives 800, which is ignored and
                // leaves lastClickTime at t; a press at t+1200 is accepted, so ignored presses
                // never extend the window.
                long timeD = time - lastClickTime;
                if (timeD <= 1000) {
                    return true;
                } else {
                    lastClickTime = time;
                    return false;
                }
            }

            @Override
            public void onClick(View v) {
                if (!isFastDoubleClick()) {
                    Intent intent = NeuralIntroActivity.this.getIntent();
                    if (intent != null) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            // Missing keys pass through as null for strings and 0 for the int and
                            // long values, which follow Bundle's defaults.
                            Postcard postcard = ARouter.getInstance().build("/training/relax_video")
                                    .withString("EXTRA_VIDEO_URI", bundle.getString("EXTRA_VIDEO_URI"))
                                    .withInt("extra_training_type", bundle.getInt("extra_training_type"))
                                    .withString("extra_evaluation_serial_no", bundle.getString("extra_evaluation_serial_no"))
                                    .withLong("extra_training_id", bundle.getLong("extra_training_id"))
                                    .withString("extra_training_name", bundle.getString("extra_training_name"));
                            app.util.AppUtilsKt.navigate(postcard, NeuralIntroActivity.this);
                        }
                    }
                }
            }
        });
    }
}
