package app.di2;

import app.race.game.NewRaceCarViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new NewRaceCarViewModel on each call; the arguments are null-checked and take no other
 * part.
 */
public final class LessonFactory extends Lambda implements Function2<a, e0.c.c.j.a, NewRaceCarViewModel> {
	public static final LessonFactory INSTANCE = new LessonFactory();

	public LessonFactory() {
		super(2);
	}

	@Override
	public final NewRaceCarViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new NewRaceCarViewModel();
	}
}
