/*
 * Registers the app's Koin definitions when Koin runs invoke on the module being built. Five
 * singletons come first: the navigation object, three network APIs and TrainingPreferences, each
 * kept once per container. Factory definitions follow, which build a new object on every lookup.
 * Those for the view models and for TrainingSoundPlayer are also marked as view models, while the
 * sound managers, LanriRiaToolController and LowFocusWarning stay plain factories. Several
 * factories here and RepositoryFactory look up objects declared in this module or in
 * ServiceModuleDefinitions, so both modules must be loaded into the same container before those
 * lookups run.
 */
package app.di2;

import app.courseware.viewmodel.CoursewareViewModel;
import app.lanriria.ui.LanriRiaToolController;
import game.finger.viewmodel.FingerSpellingViewModel;
import game.poem.viewmodel.PoemZenrinexViewModel;
import training.schulte.viewmodel.SchulteViewModel;
import app.race.game.NewRaceCarViewModel;
import app.race.game.RaceSoundManager;
import app.race.view.RaceGameViewModel;
import app.rocket.game.RocketViewModel;
import app.game.tree.PlantTreeViewModel;
import app.game.tree.TreeSoundManager;
import app.training.guide2.BaseTrainingViewModel;
import app.training.guide2.ChartViewModel;
import app.training.guide2.GuideViewModel;
import app.training.guide2.LearningCourseViewModel;
import e.a.b.a.network.api.EvaluationApi;
import e.a.b.a.network.api.FileDownloadApi;
import e.a.b.a.network.api.TrainingRecordApi;
import app.sound.AttentionTipSoundHelper;
import app.main.feature.training.sound.TrainingSoundPlayer;
import e.a.b.a.warning.LowFocusWarning;
import e.a.b.a.warning.viewmodel.TrainingViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util2.TextUtil;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

/**
 * Stateless Function1 that AppModule hands to Koin's module builder; one shared INSTANCE is enough
 * because invoke keeps nothing between calls.
 */
public final class AppModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
	public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

	public AppModuleDefinitions() {
		// Arity 1 tells Kotlin's Lambda base that this is a one-argument function, matching
		// Function1.
		super(1);
	}

	@Override
	public final Unit invoke(Module $receiver) {
		// Intrinsics throws here for a null module, naming the parameter, so the throw null below
		// is never reached and nothing is registered.
		if ($receiver == null) {
			Intrinsics.checkNotNullParameter($receiver, "$receiver");
			throw null;
		}
		// Single definitions: Koin keeps one instance per container and hands that same object to
		// every lookup of the class.
		TrainingNavigationFactory trainingNavigationFactory = TrainingNavigationFactory.INSTANCE;
		Kind kind = Kind.Single;
		// Each definition is keyed by the KClass given last. The definition and kind variables are
		// reused by every block, so each block must create its definition before assigning the
		// factory and declaring it.
		BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingNavigation.class));
		definition.definition = trainingNavigationFactory;
		// Singles are bound through bindState and the factories further down through
		// bindStateWithIndex with 1; each call pairs the definition with the kind set just above
		// it.
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		CacheRetrofitFactory cacheRetrofitFactory = CacheRetrofitFactory.INSTANCE;
		kind = Kind.Single;
		// CacheRetrofitFactory supplies EvaluationApi, AuthorizedRetrofitFactory TrainingRecordApi
		// and CoursewareRetrofitFactory FileDownloadApi; RepositoryFactory later resolves all
		// three by class.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EvaluationApi.class));
		definition.definition = cacheRetrofitFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		AuthorizedRetrofitFactory authorizedRetrofitFactory = AuthorizedRetrofitFactory.INSTANCE;
		kind = Kind.Single;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingRecordApi.class));
		definition.definition = authorizedRetrofitFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		CoursewareRetrofitFactory coursewareRetrofitFactory = CoursewareRetrofitFactory.INSTANCE;
		kind = Kind.Single;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FileDownloadApi.class));
		definition.definition = coursewareRetrofitFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		ContextFactory contextFactory = ContextFactory.INSTANCE;
		kind = Kind.Single;
		// ContextFactory resolves a Context from the scope, so this single fails to build unless
		// the container also holds a Context.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingPreferences.class));
		definition.definition = contextFactory;
		$receiver.declareDefinition(definition, TextUtil.bindState(definition, kind, false, false));
		DefaultStoreFactory defaultStoreFactory = DefaultStoreFactory.INSTANCE;
		// Factory definitions start here: every lookup runs the factory again and returns a fresh
		// object, so these instances are never shared between callers.
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RocketViewModel.class));
		definition.definition = defaultStoreFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		// Marks the definition just declared as a view model for koin-androidx. It must run after
		// the matching declareDefinition, because it acts on whatever the definition variable
		// holds at that moment.
		ModuleExtKt.setIsViewModel(definition);
		// QuestionStoreFactory here, DefaultStoreFactory above and ProgressStoreFactory below
		// build their view models without any lookup, so they resolve even if no other module is
		// loaded.
		QuestionStoreFactory questionStoreFactory = QuestionStoreFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PlantTreeViewModel.class));
		definition.definition = questionStoreFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ProgressStoreFactory progressStoreFactory = ProgressStoreFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SchulteViewModel.class));
		definition.definition = progressStoreFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		// The factories for LearningCourseViewModel, GuideViewModel, BaseTrainingViewModel,
		// CoursewareViewModel, PoemZenrinexViewModel and FingerSpellingViewModel look up
		// TrainingRepository, which is registered in ServiceModuleDefinitions.
		ReaderModuleFactory readerModuleFactory = ReaderModuleFactory.INSTANCE;
		// Each factory is paired with the class it is declared under: ReaderModuleFactory gives
		// LearningCourseViewModel, DetailFactory GuideViewModel, ReviewFactory
		// BaseTrainingViewModel, HistoryFactory CoursewareViewModel, ProgressFactory
		// PoemZenrinexViewModel and ScoreFactory FingerSpellingViewModel.
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LearningCourseViewModel.class));
		definition.definition = readerModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		DetailFactory detailFactory = DetailFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GuideViewModel.class));
		definition.definition = detailFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ExerciseFactory exerciseFactory = ExerciseFactory.INSTANCE;
		kind = Kind.Factory;
		// ExerciseFactory and ProfileFactory below take nothing from the scope; each lookup simply
		// constructs a new ChartViewModel or RaceGameViewModel.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChartViewModel.class));
		definition.definition = exerciseFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ReviewFactory reviewFactory = ReviewFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BaseTrainingViewModel.class));
		definition.definition = reviewFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ProfileFactory profileFactory = ProfileFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RaceGameViewModel.class));
		definition.definition = profileFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		HistoryFactory historyFactory = HistoryFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CoursewareViewModel.class));
		definition.definition = historyFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ProgressFactory progressFactory = ProgressFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PoemZenrinexViewModel.class));
		definition.definition = progressFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ScoreFactory scoreFactory = ScoreFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FingerSpellingViewModel.class));
		definition.definition = scoreFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		LessonFactory lessonFactory = LessonFactory.INSTANCE;
		kind = Kind.Factory;
		// LessonFactory builds NewRaceCarViewModel and HintFactory builds TrainingViewModel, both
		// without lookups.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NewRaceCarViewModel.class));
		definition.definition = lessonFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		HintFactory hintFactory = HintFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingViewModel.class));
		definition.definition = hintFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		ContextModuleFactory contextModuleFactory = ContextModuleFactory.INSTANCE;
		kind = Kind.Factory;
		// TrainingSoundPlayer comes from ContextModuleFactory and is the last definition marked
		// with setIsViewModel; the five declared after it carry no such mark.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrainingSoundPlayer.class));
		definition.definition = contextModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ModuleExtKt.setIsViewModel(definition);
		CourseModuleFactory courseModuleFactory = CourseModuleFactory.INSTANCE;
		kind = Kind.Factory;
		// CourseModuleFactory, TrainingStorageFactory, ApiModuleFactory, DeviceModuleFactory and
		// ResourceModuleFactory supply RaceSoundManager, AttentionTipSoundHelper,
		// TreeSoundManager, LanriRiaToolController and LowFocusWarning, in that order.
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RaceSoundManager.class));
		definition.definition = courseModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		TrainingStorageFactory trainingStorageFactory = TrainingStorageFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AttentionTipSoundHelper.class));
		definition.definition = trainingStorageFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ApiModuleFactory apiModuleFactory = ApiModuleFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TreeSoundManager.class));
		definition.definition = apiModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		DeviceModuleFactory deviceModuleFactory = DeviceModuleFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LanriRiaToolController.class));
		definition.definition = deviceModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		ResourceModuleFactory resourceModuleFactory = ResourceModuleFactory.INSTANCE;
		kind = Kind.Factory;
		definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LowFocusWarning.class));
		definition.definition = resourceModuleFactory;
		$receiver.declareDefinition(definition, TextUtil.bindStateWithIndex(definition, kind, false, false, 1));
		// Unit is the Function1 result; all of the work lies in the declarations made on the
		// receiver.
		return Unit.INSTANCE;
	}
}
