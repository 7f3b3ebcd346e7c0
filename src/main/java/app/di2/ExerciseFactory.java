package app.di2;

import app.training.guide2.ChartViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new ChartViewModel on each call; the arguments are null-checked and take no other
 * part.
 */
public final class ExerciseFactory extends Lambda implements Function2<a, e0.c.c.j.a, ChartViewModel> {
	public static final ExerciseFactory INSTANCE = new ExerciseFactory();

	public ExerciseFactory() {
		super(2);
	}

	@Override
	public final ChartViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new ChartViewModel();
	}
}
