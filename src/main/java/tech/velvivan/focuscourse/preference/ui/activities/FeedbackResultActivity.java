package tech.velvivan.focuscourse.preference.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import b0.c;
import b0.e_2;
import b0.g;
import b0.o.c.k;
import b0.o.c.l;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import app.BaseDialogActivity;
import app.core.course.preference.R;

import java.util.HashMap;

import tech.velvivan.base.widget.ResultAnimateDrawable;

import y.u.w;

/**
 * Shows whether feedback was sent. The outcome comes from the EXTRA_FEEDBACK_SUCCESS extra set by
 * createIntent.
 */
public final class FeedbackResultActivity extends BaseDialogActivity {
    public static final f[] $$delegatedProperties;
    public static final ResultActivityNavigator COMPANION = new ResultActivityNavigator(null);
    public final c successFlag;
    public HashMap _$_findViewCache;

    static {
        f[] properties = new f[1];
        n property = new n(t.a(FeedbackResultActivity.class), "isSuccess", "isSuccess()Z");
        t.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public FeedbackResultActivity() {
        final class SuccessFlagProvider extends l implements b0.o.b.a {
            @Override
            public Object invoke() {
                // A missing extra counts as failure.
                return FeedbackResultActivity.this.getIntent().getBooleanExtra("EXTRA_FEEDBACK_SUCCESS", false);
            }

            public SuccessFlagProvider() {
                super(0);
            }
        }
        this.successFlag = w.a(new SuccessFlagProvider());
    }

    public final boolean isSuccess() {
        c delegate = this.successFlag;
        f property = $$delegatedProperties[0];
        return ((Boolean) ((g) delegate).a()).booleanValue();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in the stack. Only after success does it open the standalone
        // evaluation entry route, so a failure leaves no screen of this flow open.
        ActivityStack.finishAll();
        if (isSuccess()) {
            z.b.a.a.d.a.a().a("/evaluation/standalone_evaluation_entry").navigation();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preference_activity_feedback_result);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.img_result);
        k.a((Object) imageView, "img_result");
        ResultAnimateDrawable resultAnimateDrawable = new ResultAnimateDrawable();
        // The drawable learns the outcome before it becomes the background.
        resultAnimateDrawable.setSuccess(Boolean.valueOf(isSuccess()));
        imageView.setBackground(resultAnimateDrawable);
        if (isSuccess()) {
            ((AppCompatTextView) _$_findCachedViewById(R.id.text_feedback_result)).setText(R.string.preference_feedback_success);
            ((AppCompatTextView) _$_findCachedViewById(R.id.text_feedback_result_hint)).setText(
                    R.string.preference_feedback_success_hint);
            return;
        }
        ((AppCompatTextView) _$_findCachedViewById(R.id.text_feedback_result)).setText(R.string.preference_feedback_fail);
        ((AppCompatTextView) _$_findCachedViewById(R.id.text_feedback_result_hint)).setText(
                R.string.preference_feedback_fail_hint);
    }

    public static final class ResultActivityNavigator {
        public ResultActivityNavigator(b0.o.c.f marker) {
        }

        /**
         * A null context throws. The boolean is stored under the same key the constructor's
         * provider reads, so the two strings must stay identical.
         */
        public final Intent createIntent(Context context, boolean success) {
            if (context == null) {
                k.a("context");
                throw null;
            }
            Class<FeedbackResultActivity> activityClass = FeedbackResultActivity.class;
            e_2[] pairs = new e_2[1];
            pairs[0] = new e_2<>("EXTRA_FEEDBACK_SUCCESS", Boolean.valueOf(success));
            return e0.b.a.b.a.a(context, activityClass, pairs);
        }
    }
}
