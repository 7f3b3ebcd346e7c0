/*
 * Hosts a learning-course flow inside a navigation host and drives it from a
 * LearningCourseViewModel that is created lazily through ViewModelFactory. In onCreate it
 * subscribes to four of the view model's streams. Loading flags show or hide a dialog. Error
 * messages become short toasts while the activity is at least started. Refresh events call
 * onTimerFinished. Each courses delivery navigates to the questionnaire fragment and then calls
 * initPresenter. resetTrainingTask passes the view model's pending courses to the base view model
 * for upload.
 */
package tech.velvivan.focuscourse.training.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.util.AppUtilsKt;
import app.training.base2.TrainingBaseActivity;
import app.training.guide2.LearningCourseViewModel;

import kotlin.LazyKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.Navigation;

@Route(path = "/training/learning_ability")
public final class LearningCourseActivity extends TrainingBaseActivity {

    public NavController navController;
    /**
     * Built on the first getValue call, with no qualifier and parameters from NoParamsProvider,
     * which supply null; later calls reuse the same instance.
     */
    public final Lazy learningCourseViewModel = LazyKt.lazy(new ViewModelFactory(this, null, NoParamsProvider.INSTANCE, null));
    public final boolean fullScreen = true;
    public final boolean showTitleBar = true;
    public HashMap viewCache;

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void resetTrainingTask() {
        getBaseTrainingViewModel().uploadTrainingRecord(getLearningCourseViewModel().getPendingCourses());
    }

    public final LearningCourseViewModel getLearningCourseViewModel() {
        Lazy lazy = learningCourseViewModel;
        return (LearningCourseViewModel) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.training_activity_learning_course);
        hideFocusBall();
        // Must be assigned before any courses emission, because that observer dereferences
        // navController.
        navController = Navigation.findNavController(this, ViewIds.training_learning_course_nav_host_fragment);

        getLearningCourseViewModel().getLoading().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Boolean showLoading = (Boolean) obj;
                if (showLoading) {
                    LearningCourseActivity.this.showLoadingDialog();
                } else {
                    LearningCourseActivity.this.hideLoadingDialog();
                }
            }
        });
        final class ErrorToastHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object message) {
                String errMsg = (String) message;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(LearningCourseActivity.this, errMsg, 0);
                toast.show();
                return Unit.INSTANCE;
            }

            ErrorToastHandler() {
                super(1);
            }
        }
        // Mask 30 leaves every optional argument but the handler at its default
        AppUtilsKt.subscribeWithLife(getLearningCourseViewModel().getErrorPublisher(), this, Lifecycle.State.STARTED, null, null, null, new ErrorToastHandler());
        getLearningCourseViewModel().getRefreshing().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                LearningCourseActivity.this.onTimerFinished();
            }
        });

        getLearningCourseViewModel().getCoursesLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                NavController controller = LearningCourseActivity.this.navController;
                // Every emission calls navigate again and then initPresenter, so repeated
                // deliveries repeat both steps.
                controller.navigate(ViewIds.startLearningQuestionnaireFragment, null);
                LearningCourseActivity.this.initPresenter();
            }
        });
    }

    @Override
    public boolean isTtsEnabled() {
        // Returns the fullScreen flag, which is fixed at true, so TTS is always reported as
        // enabled; isTtsSwitchEnabled likewise returns the fixed showTitleBar value of true.
        return this.fullScreen;
    }

    @Override
    public boolean isTtsSwitchEnabled() {
        return this.showTitleBar;
    }
}
