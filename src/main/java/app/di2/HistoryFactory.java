package app.di2;

import app.courseware.viewmodel.CoursewareViewModel;
import app.training.domain.TrainingRepository;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a CoursewareViewModel on the TrainingRepository looked up from the receiver. It is
 * registered in AppModuleDefinitions under CoursewareViewModel.
 */
public final class HistoryFactory extends Lambda implements Function2<a, e0.c.c.j.a, CoursewareViewModel> {
	public static final HistoryFactory INSTANCE = new HistoryFactory();

	public HistoryFactory() {
		super(2);
	}

	@Override
	public final CoursewareViewModel invoke(a $receiver, e0.c.c.j.a it) {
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
		return new CoursewareViewModel(repository);
	}
}
