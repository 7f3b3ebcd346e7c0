/*
 * Base fragment for report screens. Once the view exists, it subscribes to the view model's error
 * stream and shows each message as a short toast. Blank messages are replaced with a generic
 * report-loading warning. Subclasses supply the view model through getViewModel, which
 * onViewCreated calls right after super.onViewCreated.
 */
package tech.velvivan.focuscourse.report.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.BaseFragment;
import app.preference.di.StringIds;
import app.util.AppUtilsKt;

public abstract class BaseReportFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // show every error message from the view model as a toast while the view is alive
        AppUtilsKt.subscribeWithLife(getViewModel().getErrorSubject(), getViewLifecycleOwner(), Lifecycle.State.STARTED, null, null, null, new ErrorToastHandler());
    }

    /**
     * A Kotlin function object of arity one, the callback form subscribeWithLife takes. It is an
     * inner class so it can reach the fragment's context for both the fallback text and the toast.
     */
    private final class ErrorToastHandler extends Lambda implements Function1 {
        ErrorToastHandler() {
            super(1);
        }

        @Override public Object invoke(Object o) {
            String msg = (String) o;
            // blank messages fall back to a generic warning
            if (StringsKt.isBlank(msg)) {
                msg = BaseReportFragment.this.requireContext().getString(StringIds.report_load_exception_warning);
            }
            Context context = BaseReportFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
            // The toast uses the application context, so it does not hold the fragment's context.
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(applicationContext, msg, 0).show();
            return Unit.INSTANCE;
        }
    }

    /**
     * Must return the view model whose errorSubject feeds the toasts. onViewCreated calls it, so
     * it has to be ready by then.
     */
    public abstract BaseViewModel getViewModel();


    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
