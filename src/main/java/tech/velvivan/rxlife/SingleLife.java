/*
 * Holds the success and error callbacks for a lifecycle-bound Single subscription. subscribe()
 * reads onSuccess, then onError, and throws Kotlin's uninitialized-property exception naming the
 * first null one; otherwise it builds a ConsumerSingleObserver from both.
 */
package tech.velvivan.rxlife;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLife<T> extends RxLife {
    public Consumer<? super T> onSuccess;
    public Consumer<? super Throwable> onError;

    protected SingleLife() {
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
        new ConsumerSingleObserver<T>(onSuccess, onError);
        throw null;
    }
}
