package app.di2;

import training.schulte.viewmodel.SchulteViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new SchulteViewModel on each call. Both arguments must be non-null, though neither
 * feeds the view model.
 */
public final class ProgressStoreFactory extends Lambda implements Function2<a, e0.c.c.j.a, SchulteViewModel> {
	public static final ProgressStoreFactory INSTANCE = new ProgressStoreFactory();

	public ProgressStoreFactory() {
		super(2);
	}

	@Override
	public final SchulteViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new SchulteViewModel();
	}
}
