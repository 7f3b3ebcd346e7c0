package app.di2;

import app.rocket.game.RocketViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new RocketViewModel on each call; neither argument takes part in building it.
 */
public final class DefaultStoreFactory extends Lambda implements Function2<a, e0.c.c.j.a, RocketViewModel> {
	public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

	public DefaultStoreFactory() {
		super(2);
	}

	@Override
	public final RocketViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new RocketViewModel();
	}
}
