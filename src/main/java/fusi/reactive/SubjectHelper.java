/*
 * Generic helper built from a subscribe action, a function that accepts a listener function and
 * returns Unit; its constructor creates a PublishSubject.
 */
package fusi.reactive;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubjectHelper<T> {

    public SubjectHelper(Function1<? super Function1<? super T, Unit>, Unit> originListener) {
        PublishSubject subject = PublishSubject.create();
    }
}
