package app.di2;

import e.a.b.a.warning.viewmodel.TrainingViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new TrainingViewModel on each call; the arguments are null-checked and take no other
 * part.
 */
public final class HintFactory extends Lambda implements Function2<a, e0.c.c.j.a, TrainingViewModel> {
	public static final HintFactory INSTANCE = new HintFactory();

	public HintFactory() {
		super(2);
	}

	@Override
	public final TrainingViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new TrainingViewModel();
	}
}
