/*
 * Checks that, after app start, TrainingNavigation is registered under the "training" service name
 * with a TrainingMarker as the navigation handler, and that Koin can build each of twenty training
 * types. Each type is resolved from Java by turning its Class into the KClass that Koin's get
 * expects, with no qualifier and no parameters.
 */
package tech.velvivan.focuscourse.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.courseware.viewmodel.CoursewareViewModel;
import app.di2.TrainingNavigation;
import app.game.tree.PlantTreeViewModel;
import app.game.tree.TreeSoundManager;
import app.lanriria.ui.LanriRiaToolController;
import app.main.feature.training.sound.TrainingSoundPlayer;
import app.navigation.NavigationManager;
import app.race.game.NewRaceCarViewModel;
import app.race.game.RaceSoundManager;
import app.race.view.RaceGameViewModel;
import app.rocket.game.RocketViewModel;
import app.sound.AttentionTipSoundHelper;
import app.training.domain.TrainingRepository;
import app.training.guide2.BaseTrainingViewModel;
import app.training.guide2.ChartViewModel;
import app.training.guide2.GuideViewModel;
import app.training.guide2.LearningCourseViewModel;
import e.a.b.a.warning.LowFocusWarning;
import e.a.b.a.warning.viewmodel.TrainingViewModel;
import game.finger.viewmodel.FingerSpellingViewModel;
import game.poem.viewmodel.PoemZenrinexViewModel;
import kotlin.jvm.JvmClassMappingKt;
import tech.velvivan.focuscourse.AppTestBase;
import training.marker.TrainingMarker;
import training.schulte.viewmodel.SchulteViewModel;

/** The training module's provider loads its Koin modules at start, and every definition builds. */
public class TrainingModuleTest extends AppTestBase {
    @Test
    public void theTrainingModuleStartsWithTheAppAndBuildsEveryDefinition() {
        assertTrue(NavigationManager.INSTANCE.findService("training") instanceof TrainingNavigation);
        assertTrue(NavigationManager.INSTANCE.navigationHandler instanceof TrainingMarker);
        Koin koin = GlobalContext.get().getKoin();
        // A type added here must be resolvable without a qualifier or parameters, or get throws
        // and the test fails.
        Class<?>[] types = {TrainingRepository.class, BaseTrainingViewModel.class, GuideViewModel.class,
                LearningCourseViewModel.class, ChartViewModel.class, TrainingViewModel.class, RocketViewModel.class,
                PlantTreeViewModel.class, SchulteViewModel.class, RaceGameViewModel.class, CoursewareViewModel.class,
                PoemZenrinexViewModel.class, FingerSpellingViewModel.class, NewRaceCarViewModel.class,
                TrainingSoundPlayer.class, RaceSoundManager.class, AttentionTipSoundHelper.class,
                TreeSoundManager.class, LanriRiaToolController.class, LowFocusWarning.class};
        for (Class<?> type : types) {
            Object built = koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
            // The class name as the message tells which definition came back null.
            assertNotNull(type.getName(), built);
            // Exact class equality: a definition that returns a subclass or another implementation
            // for this type fails here, so every listed type must be bound to itself.
            assertEquals(type, built.getClass());
        }
    }
}
