package app.di2;

import app.training.domain.TrainingRepository;

import e.a.b.a.network.api.EvaluationApi;
import e.a.b.a.network.api.FileDownloadApi;
import e.a.b.a.network.api.TrainingRecordApi;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Assembles the TrainingRepository from three network APIs and the AppContext, all looked up from
 * the receiver.
 */
public final class RepositoryFactory extends Lambda implements Function2<a, e0.c.c.j.a, TrainingRepository> {
	public static final RepositoryFactory INSTANCE = new RepositoryFactory();

	public RepositoryFactory() {
		super(2);
	}

	@Override
	public final TrainingRepository invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		// All four dependencies are registered in AppModuleDefinitions, so AppModule has to be
		// loaded together with ServiceModule for this lookup to find them.
		TrainingRecordApi trainingRecordApi = (TrainingRecordApi)$receiver.a(Reflection.a(TrainingRecordApi.class), null, null);
		EvaluationApi evaluationApi = (EvaluationApi)$receiver.a(Reflection.a(EvaluationApi.class), null, null);
		FileDownloadApi fileDownloadApi = (FileDownloadApi)$receiver.a(Reflection.a(FileDownloadApi.class), null, null);
		AppContext appContext = (AppContext)$receiver.a(Reflection.a(AppContext.class), null, null);
		return new TrainingRepository(trainingRecordApi, evaluationApi, fileDownloadApi, appContext);
	}
}
