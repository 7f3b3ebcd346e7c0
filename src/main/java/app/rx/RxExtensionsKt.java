package app.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final void addAllTo(Disposable receiver$0, CompositeDisposable... compositeDisposables) {
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(receiver$0, "receiver$0");
            throw null;
        }
        if (compositeDisposables == null) {
            Intrinsics.checkNotNullParameter(compositeDisposables, "compositeDisposables");
            throw null;
        }
        // Passes the receiver to add() of each array element in order; an empty array does nothing.
        for (CompositeDisposable add : compositeDisposables) {
            add.add(receiver$0);
        }
    }
}
