/*
 * Holds the error and completion callbacks for a lifecycle-bound Completable subscription.
 * subscribe() reads both fields, stops with Kotlin's uninitialized-property exception naming the
 * first one still null, and otherwise builds a CallbackCompletableObserver from them.
 */
package tech.velvivan.rxlife;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class CompletableLife extends RxLife {
    /**
     * Public and unset until assigned; subscribe() checks it first, so it is the name reported
     * when both are missing.
     */
    public Consumer<? super Throwable> onError;
    public Action onComplete;

    protected CompletableLife() {
        super(null, null);
    }

    @Override
    public void subscribe() {
        Consumer<? super Throwable> onError = this.onError;
        if (onError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onError");
            throw null;
        }
        Action onComplete = this.onComplete;
        if (onComplete == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onComplete");
            throw null;
        }
        new CallbackCompletableObserver(onError, onComplete);
        throw null;
    }
}
