/*
 * Checks that the application under Robolectric is MainApp and that Koin has started: from Java,
 * its root scope must resolve AppPreferences, TtsViewModel and the named cache client and
 * Retrofit. It then opens the splash screen and checks that it shows the app name. The main looper
 * is run on past two seconds, after which the splash has started StandaloneEvaluationEntryActivity
 * without any route miss logged.
 */
package tech.velvivan.focuscourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.time.Duration;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.device.AppPreferences;
import tech.velvivan.focuscourse.evaluation.R;
import app.viewmodel.TtsViewModel;
import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

public class StartTest extends AppTestBase {

    @Test
    public void appStartsKoinAndSplashOpensTheEvaluationEntryAfterTwoSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
        // Java calls scope.get with a Kotlin class from Reflection, a qualifier and parameters; a
        // null qualifier selects the unnamed definition.
        org.koin.core.scope.Scope scope = GlobalContext.get().getKoin().getRootScope();
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
        assertNotNull(scope.get(Reflection.getOrCreateKotlinClass(TtsViewModel.class), null, null));
        OkHttpClient cacheClient = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("cache_client"), null);
        Retrofit cacheRetrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("cache_retrofit"), null);
        // The cache Retrofit's call factory is the cache_client instance itself, which ties the
        // two named definitions together.
        assertEquals(cacheClient, cacheRetrofit.callFactory());

        ARouter.openLog();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The content view's first child is the splash layout, and that layout's first child is
        // the TextView holding the app name.
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
        // The two idles straddle the two-second mark, 1900 ms and then 2100 ms in all, and the
        // entry screen is the started activity once 2100 ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(noRouteLogged().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(noRouteLogged().isEmpty());
        assertEquals(StandaloneEvaluationEntryActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
