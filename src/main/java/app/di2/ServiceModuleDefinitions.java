/*
 * Declares the service-level Koin singletons: TrainingRepository, built by RepositoryFactory from
 * objects declared in AppModuleDefinitions, and the object registered under NavigationHandler.
 * Each is created once per container and shared by every lookup.
 */
package app.di2;

import app.navigation.service.NavigationHandler;
import app.training.domain.TrainingRepository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util2.TextUtil;

public final class ServiceModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
	public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

	public ServiceModuleDefinitions() {
		super(1);
	}

	@Override
	public final Unit invoke(Module $receiver) {
		// A null module makes Intrinsics throw before any definition is declared.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
		Kind kind = Kind.Single;
		// The view-model factories that take a repository resolve this definition, so without it
		// their lookups fail.
		BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingRepository.class));
		definition.definition = repositoryFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
		kind = Kind.Single;
		// SettingsFactory fills this slot with a TrainingMarker, so lookups by NavigationHandler
		// receive that object.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NavigationHandler.class));
		definition.definition = settingsFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		return Unit.INSTANCE;
	}
}
