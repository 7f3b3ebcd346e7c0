/*
 * Koin builds TrainingRepository through this lambda once per container, because
 * ServiceModuleDefinitions declares it as a single. Its four lookups resolve singles declared in
 * AppModuleDefinitions, so AppModule must be loaded alongside ServiceModule. The first lookup that
 * fails throws, and no repository is created.
 */
package app.di2;

import app.training.domain.TrainingRepository;

import e.a.b.a.network.api.EvaluationApi;
import e.a.b.a.network.api.FileDownloadApi;
import e.a.b.a.network.api.TrainingRecordApi;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Assembles the TrainingRepository from three network APIs and the TrainingPreferences, all looked up from
 * the receiver.
 */
public final class RepositoryFactory extends Lambda<TrainingRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, TrainingRepository> {
	public static final RepositoryFactory INSTANCE = new RepositoryFactory();

	public RepositoryFactory() {
		super(2);
	}

	@Override
	public final TrainingRepository invoke(Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.checkNotNullParameter(it, "it");
			throw null;
		}
		// The lookups run in the same order as the constructor arguments, and each uses no
		// qualifier or parameters.
		TrainingRecordApi trainingRecordApi = (TrainingRecordApi)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingRecordApi.class), null, null);
		EvaluationApi evaluationApi = (EvaluationApi)$receiver.get(Reflection.getOrCreateKotlinClass(EvaluationApi.class), null, null);
		FileDownloadApi fileDownloadApi = (FileDownloadApi)$receiver.get(Reflection.getOrCreateKotlinClass(FileDownloadApi.class), null, null);
		// TrainingPreferences comes from ContextFactory, which itself needs a Context in the
		// container.
		TrainingPreferences appContext = (TrainingPreferences)$receiver.get(Reflection.getOrCreateKotlinClass(TrainingPreferences.class), null, null);
		// Argument order must match the constructor: record API, evaluation API, download API,
		// then preferences.
		return new TrainingRepository(trainingRecordApi, evaluationApi, fileDownloadApi, appContext);
	}
}
