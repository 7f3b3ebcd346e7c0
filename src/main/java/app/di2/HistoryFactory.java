/*
 * Koin definition lambda that supplies CoursewareViewModel, passing it the TrainingRepository
 * resolved from the scope. Because it is a factory, each lookup gets a new view model over the
 * same repository single.
 */
package app.di2;

import app.courseware.viewmodel.CoursewareViewModel;
import app.training.domain.TrainingRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HistoryFactory extends Lambda<CoursewareViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CoursewareViewModel> {
	public static final HistoryFactory INSTANCE = new HistoryFactory();

	public HistoryFactory() {
		super(2);
	}

	@Override
	public final CoursewareViewModel invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// Koin throws here if no TrainingRepository is declared in the container, and the view
		// model is not created.
		TrainingRepository repository = (TrainingRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRepository.class), null, null);
		return new CoursewareViewModel(repository);
	}
}
