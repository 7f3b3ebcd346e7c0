/*
 * Holds the success, error and completion callbacks for a lifecycle-bound Maybe subscription.
 * subscribe() reads them in that order and throws Kotlin's uninitialized-property exception naming
 * the first null one; otherwise it builds a MaybeCallbackObserver from all three.
 */
package tech.velvivan.rxlife;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import kotlin.jvm.internal.Intrinsics;

public final class MaybeLife<T> extends RxLife {
    public Consumer<? super T> onSuccess;
    public Consumer<? super Throwable> onError;
    /**
     * Needed as well as onSuccess because a Maybe can finish empty, without a value.
     */
    public Action onComplete;

    protected MaybeLife() {
        super(null, null);
    }

    @Override
    public void subscribe() {
        Consumer<? super T> onSuccess = this.onSuccess;
        if (onSuccess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onSuccess");
            throw null;
        }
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
        new MaybeCallbackObserver<T>(onSuccess, onError, onComplete);
        throw null;
    }
}
