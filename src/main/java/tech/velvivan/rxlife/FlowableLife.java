/*
 * Holds the four callbacks of a lifecycle-bound Flowable subscription. subscribe() reads onNext,
 * onError, onComplete and onSubscribe in that order and throws Kotlin's uninitialized-property
 * exception naming the first that is null; otherwise it builds a LambdaSubscriber from all four.
 */
package tech.velvivan.rxlife;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Subscription;

public final class FlowableLife<T> extends RxLife {
    public Consumer<? super T> onNext;
    public Consumer<? super Throwable> onError;
    public Action onComplete;
    /**
     * Receives the upstream Subscription; it is the last field checked, so it is reported only
     * when the other three are set.
     */
    public Consumer<? super Subscription> onSubscribe;

    protected FlowableLife() {
        super(null, null);
    }

    @Override
    public void subscribe() {
        Consumer<? super T> onNext = this.onNext;
        if (onNext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onNext");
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
        Consumer<? super Subscription> onSubscribe = this.onSubscribe;
        if (onSubscribe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onSubscribe");
            throw null;
        }
        new LambdaSubscriber<T>(onNext, onError, onComplete, onSubscribe);
        throw null;
    }
}
