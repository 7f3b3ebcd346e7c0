package tech.velvivan.focuscourse.report.base;

import b0.o.c.k;

import app.network.error.ApiException;

import y.m.f0_2;

/**
 * Holds the error stream that report fragments subscribe to.
 */
public abstract class BaseViewModel extends f0_2 {
    public final a0.a.q.a<String> errorSubject;

    public final a0.a.q.a<String> getErrorSubject() {
        return errorSubject;
    }

    {
        a0.a.q.a<String> subject = new a0.a.q.a<>();
        k.a((Object) subject, "PublishSubject.create<String>()");
        errorSubject = subject;
    }

    /**
     * Only ApiException passes its own description on to subscribers.
     */
    public final void handleError(java.lang.Exception e) {
        if (e instanceof ApiException) {
            String description = ((ApiException) e).description;
            errorSubject.b(description);
        } else {
            // other errors publish an empty message
            errorSubject.b("");
        }
    }
}
