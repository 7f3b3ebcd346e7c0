package app.di2;

import app.training.domain.TrainingRepository;

import app.training.guide2.LearningCourseViewModel;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a LearningCourseViewModel on the TrainingRepository looked up from the receiver.
 */
public final class ReaderModuleFactory extends Lambda implements Function2<a, e0.c.c.j.a, LearningCourseViewModel> {
	public static final ReaderModuleFactory INSTANCE = new ReaderModuleFactory();

	public ReaderModuleFactory() {
		super(2);
	}

	@Override
	public final LearningCourseViewModel invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		// TrainingRepository is registered in ServiceModuleDefinitions, so that module has to be
		// loaded alongside this one.
		TrainingRepository repository = (TrainingRepository)$receiver.a(Reflection.a(TrainingRepository.class), null, null);
		return new LearningCourseViewModel(repository);
	}
}
