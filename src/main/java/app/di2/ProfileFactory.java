package app.di2;

import app.race.view.RaceGameViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new RaceGameViewModel on each call; the arguments are null-checked and take no other
 * part.
 */
public final class ProfileFactory extends Lambda implements Function2<a, e0.c.c.j.a, RaceGameViewModel> {
	public static final ProfileFactory INSTANCE = new ProfileFactory();

	public ProfileFactory() {
		super(2);
	}

	@Override
	public final RaceGameViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new RaceGameViewModel();
	}
}
