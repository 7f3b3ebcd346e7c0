package app.di2;

import app.training.domain.TrainingRepository;
import game.poem.viewmodel.PoemZenrinexViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PoemZenrinexViewModel on the TrainingRepository looked up from the receiver. It is
 * registered in AppModuleDefinitions under PoemZenrinexViewModel.
 */
public final class ProgressFactory extends Lambda implements Function2<a, e0.c.c.j.a, PoemZenrinexViewModel> {
	public static final ProgressFactory INSTANCE = new ProgressFactory();

	public ProgressFactory() {
		super(2);
	}

	@Override
	public final PoemZenrinexViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		// TrainingRepository comes from ServiceModuleDefinitions.
		TrainingRepository repository = (TrainingRepository)$receiver.a(Reflection.a(TrainingRepository.class), null, null);
		return new PoemZenrinexViewModel(repository);
	}
}
