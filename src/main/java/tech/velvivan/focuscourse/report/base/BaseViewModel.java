/*
 * A base view model that turns exceptions into error strings on a PublishSubject, which
 * BaseReportFragment shows as toasts.
 */
package tech.velvivan.focuscourse.report.base;


import app.network.error.ApiException;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseViewModel extends ViewModel {
    public final PublishSubject<String> errorSubject;

    public final PublishSubject<String> getErrorSubject() {
        return errorSubject;
    }

    {
        errorSubject = PublishSubject.create();
    }

    /**
     * An ApiException publishes its description; any other exception sends an empty string, which
     * the fragment's blank check replaces. A PublishSubject keeps nothing, so messages sent while
     * no one subscribes are lost.
     */
    public final void handleError(java.lang.Exception e) {
        if (e instanceof ApiException) {
            String description = ((ApiException) e).description;
            errorSubject.onNext(description);
        } else {
            // other errors publish an empty message
            errorSubject.onNext("");
        }
    }
}
