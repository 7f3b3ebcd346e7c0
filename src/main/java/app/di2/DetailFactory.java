package app.di2;

import app.training.domain.TrainingRepository;
import app.training.guide2.GuideViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a GuideViewModel on the TrainingRepository looked up from the receiver. It is registered
 * in AppModuleDefinitions under GuideViewModel.
 */
public final class DetailFactory extends Lambda implements Function2<a, e0.c.c.j.a, GuideViewModel> {
	public static final DetailFactory INSTANCE = new DetailFactory();

	public DetailFactory() {
		super(2);
	}

	@Override
	public final GuideViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		// TrainingRepository comes from the registration in ServiceModuleDefinitions.
		TrainingRepository repository = (TrainingRepository)$receiver.a(Reflection.a(TrainingRepository.class), null, null);
		return new GuideViewModel(repository);
	}
}
