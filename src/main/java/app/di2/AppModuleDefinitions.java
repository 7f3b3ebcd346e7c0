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
import app.modules.training.main.sound.SoundPlayer;
import e.a.b.a.warning.LowFocusWarning;
import e.a.b.a.warning.viewmodel.TrainingViewModel;

import e0.c.c.e.b;
import e0.c.c.e.c;
import e0.c.c.i.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util2.TextUtil;

import support.di.DefinitionMarker;

/**
 * Registers the shared APIs, the AppContext, the screen view models and their helpers on the
 * receiver. Each entry is keyed by the type passed to Reflection.a and built by the factory stored
 * in field c.
 */
public final class AppModuleDefinitions extends Lambda implements Function1<a, Unit> {
	public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

	public AppModuleDefinitions() {
		super(1);
	}

	@Override
	public final Unit invoke(a $receiver) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		// Each block creates a new definition, attaches its factory and registers it. The local is
		// reassigned only after registration has received the previous definition. These first
		// five entries are kind Single and use bind, without the trailing argument.
		TrainingNavigationFactory trainingNavigationFactory = TrainingNavigationFactory.INSTANCE;
		c kind = c.Single;
		b definition = new b(null, null, Reflection.a(TrainingNavigation.class));
		definition.c = trainingNavigationFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		// RepositoryFactory looks up EvaluationApi, TrainingRecordApi, FileDownloadApi and
		// AppContext. Removing or rekeying any of these four entries breaks building
		// TrainingRepository.
		CacheRetrofitFactory cacheRetrofitFactory = CacheRetrofitFactory.INSTANCE;
		kind = c.Single;
		definition = new b(null, null, Reflection.a(EvaluationApi.class));
		definition.c = cacheRetrofitFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		AuthorizedRetrofitFactory authorizedRetrofitFactory = AuthorizedRetrofitFactory.INSTANCE;
		kind = c.Single;
		definition = new b(null, null, Reflection.a(TrainingRecordApi.class));
		definition.c = authorizedRetrofitFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		CoursewareRetrofitFactory coursewareRetrofitFactory = CoursewareRetrofitFactory.INSTANCE;
		kind = c.Single;
		definition = new b(null, null, Reflection.a(FileDownloadApi.class));
		definition.c = coursewareRetrofitFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		// ContextFactory reads a Context from the receiver whenever this entry is built.
		ContextFactory contextFactory = ContextFactory.INSTANCE;
		kind = c.Single;
		definition = new b(null, null, Reflection.a(AppContext.class));
		definition.c = contextFactory;
		$receiver.a(definition, TextUtil.bind(definition, kind, false, false));
		// From here on every entry is kind Factory and goes through bindState with a trailing 1.
		DefaultStoreFactory defaultStoreFactory = DefaultStoreFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(RocketViewModel.class));
		definition.c = defaultStoreFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		// Each view model entry is passed to DefinitionMarker.mark after it is registered.
		DefinitionMarker.mark(definition);
		QuestionStoreFactory questionStoreFactory = QuestionStoreFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(PlantTreeViewModel.class));
		definition.c = questionStoreFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ProgressStoreFactory progressStoreFactory = ProgressStoreFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(SchulteViewModel.class));
		definition.c = progressStoreFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		// The factories for LearningCourseViewModel, GuideViewModel, BaseTrainingViewModel,
		// CoursewareViewModel, PoemZenrinexViewModel and FingerSpellingViewModel look up
		// TrainingRepository, which is registered in ServiceModuleDefinitions.
		ReaderModuleFactory readerModuleFactory = ReaderModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(LearningCourseViewModel.class));
		definition.c = readerModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		// Factory class names do not follow the types they build; DetailFactory builds
		// GuideViewModel. Match entries by the type given to Reflection.a, not by the factory
		// name.
		DetailFactory detailFactory = DetailFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(GuideViewModel.class));
		definition.c = detailFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ExerciseFactory exerciseFactory = ExerciseFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(ChartViewModel.class));
		definition.c = exerciseFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ReviewFactory reviewFactory = ReviewFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(BaseTrainingViewModel.class));
		definition.c = reviewFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ProfileFactory profileFactory = ProfileFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(RaceGameViewModel.class));
		definition.c = profileFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		HistoryFactory historyFactory = HistoryFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(CoursewareViewModel.class));
		definition.c = historyFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ProgressFactory progressFactory = ProgressFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(PoemZenrinexViewModel.class));
		definition.c = progressFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ScoreFactory scoreFactory = ScoreFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(FingerSpellingViewModel.class));
		definition.c = scoreFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		LessonFactory lessonFactory = LessonFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(NewRaceCarViewModel.class));
		definition.c = lessonFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		HintFactory hintFactory = HintFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(TrainingViewModel.class));
		definition.c = hintFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		ContextModuleFactory contextModuleFactory = ContextModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(SoundPlayer.class));
		definition.c = contextModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DefinitionMarker.mark(definition);
		// From here on the sound helpers, the tool controller and the warning are registered
		// without DefinitionMarker.mark.
		CourseModuleFactory courseModuleFactory = CourseModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(RaceSoundManager.class));
		definition.c = courseModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		TrainingStorageFactory trainingStorageFactory = TrainingStorageFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(AttentionTipSoundHelper.class));
		definition.c = trainingStorageFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		ApiModuleFactory apiModuleFactory = ApiModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(TreeSoundManager.class));
		definition.c = apiModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		DeviceModuleFactory deviceModuleFactory = DeviceModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(LanriRiaToolController.class));
		definition.c = deviceModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		ResourceModuleFactory resourceModuleFactory = ResourceModuleFactory.INSTANCE;
		kind = c.Factory;
		definition = new b(null, null, Reflection.a(LowFocusWarning.class));
		definition.c = resourceModuleFactory;
		$receiver.a(definition, TextUtil.bindState(definition, kind, false, false, 1));
		// The block is used only for its registrations, so it returns Unit.
		return Unit.INSTANCE;
	}
}
