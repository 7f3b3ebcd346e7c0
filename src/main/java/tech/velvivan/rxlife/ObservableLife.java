/*
 * Binds an ObservableSource subscription to an owner's lifecycle. observe() stores the four
 * callbacks, registers the instance as the owner's lifecycle observer and applies the current
 * state at once. From then on Life.onEvent calls subscribe() whenever the state reaches minState,
 * and unsubscribe() when it drops below or the owner is destroyed. subscribe() wraps the callbacks
 * in a new LambdaObserver, subscribes it to the source and stores it as the disposable that RxLife
 * disposes.
 */
package tech.velvivan.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableLife<T> extends RxLife {
    /**
     * Set once. Each subscribe() subscribes to it again, so when the owner falls below and then
     * returns to minState, the source is subscribed anew rather than resumed.
     */
    public final ObservableSource<T> observableSource;
    public Consumer<? super T> onNext;
    public Consumer<? super Throwable> onError;
    public Action onComplete;
    public Consumer<? super Disposable> onSubscribe;

    public ObservableLife(ObservableSource<T> observableSource, LifecycleOwner owner, Lifecycle.State atLeastState) {
        // super() runs first, so a null owner or state is reported by Life before the source is
        // checked.
        super(owner, atLeastState);
        if (observableSource == null) {
            Intrinsics.checkNotNullParameter(observableSource, "observableSource");
            throw null;
        }
        if (owner == null) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            throw null;
        }
        if (atLeastState == null) {
            Intrinsics.checkNotNullParameter(atLeastState, "atLeastState");
            throw null;
        }
        this.observableSource = observableSource;
    }

    /**
     * Does nothing if the owner is already DESTROYED, so a late call never subscribes. Otherwise
     * the fields are set before addObserver(this) and setActive, because subscribe() reads them and stops at
     * the first null one.
     */
    public final void observe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        if (onNext == null) {
            Intrinsics.checkNotNullParameter(onNext, "onNext");
            throw null;
        }
        if (onError == null) {
            Intrinsics.checkNotNullParameter(onError, "onError");
            throw null;
        }
        if (onComplete == null) {
            Intrinsics.checkNotNullParameter(onComplete, "onComplete");
            throw null;
        }
        if (onSubscribe == null) {
            Intrinsics.checkNotNullParameter(onSubscribe, "onSubscribe");
            throw null;
        }
        Lifecycle lifecycle = this.getOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "owner.lifecycle");
        if (((LifecycleRegistry) lifecycle).getCurrentState() != Lifecycle.State.DESTROYED) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onSubscribe = onSubscribe;
            this.getOwner().getLifecycle().addObserver(this);
            // A subscribe caused by events replayed during addObserver has already set active, so
            // this call then changes nothing; otherwise it subscribes when the owner is at or
            // above minState.
            this.setActive(this.isAtLeastMinState());
        }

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
        Consumer<? super Disposable> onSubscribe = this.onSubscribe;
        if (onSubscribe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onSubscribe");
            throw null;
        }
        // RxJava observers are single-use, so each activation builds a fresh one from the stored
        // callbacks.
        LambdaObserver<T> disposableLifecycleObserver = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        this.observableSource.subscribe(disposableLifecycleObserver);
        // Stored after subscribing so that unsubscribe() and dispose() reach this observer; it
        // replaces any earlier one.
        this.setDisposable((Disposable) disposableLifecycleObserver);
    }
}
