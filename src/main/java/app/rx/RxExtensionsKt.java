package app.rx;

import a0.a.k.a;
import a0.a.k.b;

import b0.o.c.k;

public final class RxExtensionsKt {
    public static final void addAllTo(b receiver$0, a... compositeDisposables) {
        if (receiver$0 == null) {
            k.a("receiver$0");
            throw null;
        }
        if (compositeDisposables == null) {
            k.a("compositeDisposables");
            throw null;
        }
        // Passes the receiver to c() of each array element in order; an empty array does nothing.
        for (a add : compositeDisposables) {
            add.c(receiver$0);
        }
    }
}
