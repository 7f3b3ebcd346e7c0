package app.di2;

import app.game.tree.PlantTreeViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new PlantTreeViewModel on each call. Both arguments must be non-null, though neither
 * feeds the view model.
 */
public final class QuestionStoreFactory extends Lambda implements Function2<a, e0.c.c.j.a, PlantTreeViewModel> {
	public static final QuestionStoreFactory INSTANCE = new QuestionStoreFactory();

	public QuestionStoreFactory() {
		super(2);
	}

	@Override
	public final PlantTreeViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new PlantTreeViewModel();
	}
}
