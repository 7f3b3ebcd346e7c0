package tech.velvivan.focuscourse.report.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b0.o.c.k;
import b0.o.c.l;

import app.BaseFragment;
import app.preference.di.StringIds;

/**
 * Base for report screens. Subclasses supply the view model whose error messages this fragment
 * shows as toasts.
 */
public abstract class BaseReportFragment extends BaseFragment {

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // show every error message from the view model as a toast while the view is alive
        e0.c.c.j.b.a(getViewModel2().getErrorSubject(), L(), null, null, null, null, new ErrorToastHandler(), 30);
    }

    private final class ErrorToastHandler extends l implements b0.o.b.b {
        ErrorToastHandler() {
            super(1);
        }

        @Override public Object a(Object o) {
            String msg = (String) o;
            // blank messages fall back to a generic warning
            if (b0.t.f.b(msg)) {
                msg = BaseReportFragment.this.H0().getString(StringIds.report_load_exception_warning);
            }
            Context context = BaseReportFragment.this.H0();
            k.a(context, "requireContext()");
            // The application context keeps the toast from holding on to this fragment's context.
            Context applicationContext = context.getApplicationContext();
            k.a(applicationContext, "requireContext().applicationContext");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(applicationContext, msg, 0).show();
            return b0.k.a;
        }
    }

    /**
     * Read when the view is set up, so it must already return the screen's view model by then.
     */
    public abstract BaseViewModel getViewModel2();


    @Override public void h0() {
        super.h0();
        clearViewCache();
    }
}
