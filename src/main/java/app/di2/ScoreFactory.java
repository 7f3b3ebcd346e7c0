package app.di2;

import app.training.domain.TrainingRepository;
import game.finger.viewmodel.FingerSpellingViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a FingerSpellingViewModel on the TrainingRepository looked up from the receiver. It is
 * registered in AppModuleDefinitions under FingerSpellingViewModel.
 */
public final class ScoreFactory extends Lambda implements Function2<a, e0.c.c.j.a, FingerSpellingViewModel> {
	public static final ScoreFactory INSTANCE = new ScoreFactory();

	public ScoreFactory() {
		super(2);
	}

	@Override
	public final FingerSpellingViewModel invoke(a $receiver, e0.c.c.j.a it) {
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
		return new FingerSpellingViewModel(repository);
	}
}
