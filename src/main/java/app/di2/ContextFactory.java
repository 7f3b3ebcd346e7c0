package app.di2;

import android.content.Context;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the Context held by the receiver in a new AppContext.
 */
public final class ContextFactory extends Lambda implements Function2<a, e0.c.c.j.a, AppContext> {
	public static final ContextFactory INSTANCE = new ContextFactory();

	public ContextFactory() {
		super(2);
	}

	@Override
	public final AppContext invoke(a $receiver, e0.c.c.j.a it) {
		// throw null raises a NullPointerException, so a null argument stops here before any
		// lookup.
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		// A Context has to be available from the receiver for this to succeed.
		Context context = (Context)$receiver.a(Reflection.a(Context.class), null, null);
		return new AppContext(context);
	}
}
