/*
 * Adds an RxJava Disposable to Life. Subclasses store the subscription they create through
 * setDisposable, and unsubscribe(), dispose() and isDisposed() all act on that stored handle.
 */
package tech.velvivan.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class RxLife extends Life implements Disposable {
    /**
     * Null until the first subscription. unsubscribe() does not clear it, so isDisposed() keeps
     * reporting the last handle's state.
     */
    public Disposable disposable;

    public RxLife(LifecycleOwner owner, Lifecycle.State atLeastState) {
        super(owner, atLeastState);
        if (owner == null) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            throw null;
        }
        if (atLeastState == null) {
            Intrinsics.checkNotNullParameter(atLeastState, "atLeastState");
            throw null;
        }
    }

    public final void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void unsubscribe() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public boolean isDisposed() {
        Disposable disposable = this.disposable;
        // False before any subscription has been stored.
        return disposable != null && disposable.isDisposed();
    }

    @Override
    public void dispose() {
        this.unsubscribe();
    }
}
