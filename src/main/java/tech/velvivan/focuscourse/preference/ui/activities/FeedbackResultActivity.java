/*
 * Shows the outcome of a feedback submission as a dialog-style screen. The outcome is a boolean
 * read once, lazily, from the launching intent's EXTRA_FEEDBACK_SUCCESS extra. onCreate uses it to
 * set the animated result drawable and to pick the success or failure texts, and onBackPressed
 * uses it to decide whether to route on. ResultActivityNavigator builds the intent that carries
 * the flag.
 */
package tech.velvivan.focuscourse.preference.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.BaseDialogActivity;
import app.core.course.preference.R;

import java.util.HashMap;

import tech.velvivan.base.widget.ResultAnimateDrawable;

import kotlin.LazyKt;

public final class FeedbackResultActivity extends BaseDialogActivity {
    public static final KProperty[] $$delegatedProperties;
    public static final ResultActivityNavigator COMPANION = new ResultActivityNavigator(null);
    /**
     * Lazy holder for the success flag; a missing extra reads as false.
     */
    public final kotlin.Lazy successFlag;
    public HashMap _$_findViewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedbackResultActivity.class), "isSuccess", "isSuccess()Z");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public FeedbackResultActivity() {
        // Reads the intent only when first invoked, so the read happens after the activity has its
        // intent rather than during construction.
        final class SuccessFlagProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return FeedbackResultActivity.this.getIntent().getBooleanExtra("EXTRA_FEEDBACK_SUCCESS", false);
            }

            public SuccessFlagProvider() {
                super(0);
            }
        }
        this.successFlag = LazyKt.lazy(new SuccessFlagProvider());
    }

    public final boolean isSuccess() {
        kotlin.Lazy delegate = this.successFlag;
        KProperty property = $$delegatedProperties[0];
        // The first call reads the extra, and later calls reuse that value.
        return ((Boolean) delegate.getValue()).booleanValue();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Null lookups are cached as null and retried on later calls.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; it calls appManager.exitApp and then, only on
        // success, routes to /evaluation/standalone_evaluation_entry through ARouter.
        appManager.exitApp();
        if (isSuccess()) {
            ARouter.getInstance().build("/evaluation/standalone_evaluation_entry").navigation();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preference_activity_feedback_result);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.img_result);
        Intrinsics.checkNotNullExpressionValue(imageView, "img_result");
        ResultAnimateDrawable resultAnimateDrawable = new ResultAnimateDrawable();
        // The drawable is given the outcome before it becomes the background.
        resultAnimateDrawable.setSuccess(Boolean.valueOf(isSuccess()));
        imageView.setBackground(resultAnimateDrawable);
        // Success shows the success title and hint and returns; otherwise the failure pair below
        // is shown.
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
        public ResultActivityNavigator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * The extra key must stay EXTRA_FEEDBACK_SUCCESS to match what SuccessFlagProvider reads;
         * a missing or different key makes the screen show failure.
         */
        public final Intent createIntent(Context context, boolean success) {
            Intrinsics.checkNotNullParameter(context, "context");
            Class<FeedbackResultActivity> activityClass = FeedbackResultActivity.class;
            return new Intent(context, activityClass).putExtra("EXTRA_FEEDBACK_SUCCESS", success);
        }
    }
}
