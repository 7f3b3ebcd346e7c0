package app.di2;

import app.navigation.service.NavigationHandler;
import app.training.domain.TrainingRepository;

import e0.c.c.e.b;
import e0.c.c.e.c;
import e0.c.c.i.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util2.TextUtil;

/**
 * Registers the TrainingRepository and NavigationHandler entries, both with kind Single.
 */
public final class ServiceModuleDefinitions extends Lambda implements Function1<a, Unit> {
	public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

	public ServiceModuleDefinitions() {
		super(1);
	}

	@Override
	public final Unit invoke(a $receiver) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		// RepositoryFactory resolves its three APIs and AppContext from entries in
		// AppModuleDefinitions, so AppModule must be loaded as well.
		RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
		c kind = c.Single;
		b definition = new b(null, null, Reflection.a(TrainingRepository.class));
		definition.c = repositoryFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
		kind = c.Single;
		definition = new b(null, null, Reflection.a(NavigationHandler.class));
		definition.c = settingsFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		return Unit.INSTANCE;
	}
}
