/*
 * Runs the pomodoro training screen. It hosts a navigation graph, resolves a TrainingViewModel
 * lazily through Koin and connects the base class's training timer and a LowFocusDetector to it.
 * When the view model's getLowFocusCount LiveData emits a value, that value becomes the timer's
 * countdown total, the timer is handed to the view model, the presenter starts and an ongoing
 * notification with id 1818 is posted. Focus scores go through getVolumeListener into the view
 * model's progress and the detector, whose low-focus action plays a warning sound. Remaining-time
 * ticks refresh notification 1818 and finish the timer at zero, and endTraining rewrites that
 * notification with the elapsed time.
 */
package tech.velvivan.focuscourse.training.classtask.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.drag.ConfirmDialog;
import app.focus.modules.training.R;
import app.training.base2.FocusCallbackHost;
import app.training.base2.LowFocusDetector;
import app.training.base2.TrainingBaseActivity;
import app.training.base2.TrainingMarker;
import app.training.base2.TrainingTimer;
import e.a.b.a.warning.LowFocusWarning;
import e.a.b.a.warning.viewmodel.TrainingViewModel;

import java.util.HashMap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import app.util.AppUtilsKt;
import com.orhanobut.logger.Logger;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * 番茄时钟训练模式
 */
@Route(path = "/training/pomodoro")
public final class ClassTaskActivity extends TrainingBaseActivity implements FocusCallbackHost {
    /**
     * Created on the first findCachedView call; maps a view id to the View found for it.
     */
    public HashMap viewCache24;
    /**
     * Property references for the two lazy delegates: index 0 is notificationManager and index 1
     * is classTaskViewModel, matching the static initializer.
     */
    public static final KProperty[] delegates;
    /**
     * Receives every focus score through onFocusChanged and holds the low-focus callback installed
     * in onCreate.
     */
    public final LowFocusDetector focusEvents = new LowFocusDetector();
    /**
     * Built from the application context on the first getNotificationManager call.
     */
    public final Lazy notificationManager;
    /**
     * Assigned in onCreate; onSupportNavigateUp throws if it is reached before then.
     */
    public NavController navController;
    /**
     * Stays null until showPomodoroNotification runs, and the time handler and endTraining skip
     * notification updates while it is null.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Resolved from the Koin root scope during construction; its soundPool is released in
     * onDestroy.
     */
    public final LowFocusWarning voicePlayer;
    /**
     * Resolves the view model through ViewModelFactory on the first getClassTaskViewModel call and
     * caches the result.
     */
    public final Lazy classTaskViewModel;
    /**
     * Returned by getVolumeListener; each score is written to the view model's progress and passed
     * to the focus detector.
     */
    public final kotlin.jvm.functions.Function1<Double, kotlin.Unit> onFocusScoreChanged;
    /**
     * Returned by getTimeListener; each remaining-time value refreshes the notification, and a
     * value of 0 ends the timer.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onTimeRemainingChanged;

    /**
     * Asks the user to confirm before ending early. Resuming calls resumeTrainingTask, and
     * confirming calls onTimerFinished.
     */
    @Override
    public void finishTraining(final kotlin.jvm.functions.Function0<kotlin.Unit> negativeButtonAction) {
        if (negativeButtonAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeButtonAction, "negativeButtonAction");
            throw null;
        }

        // A Kotlin function reference bound to this activity. getName, getOwner and getSignature
        // describe resumeTrainingTask to Kotlin reflection.
        class ResumeTrainingAction extends FunctionReference implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((ClassTaskActivity) receiver).resumeTrainingTask();
                // Function0 must return an object, so Unit stands in for the void call.
                return kotlin.Unit.INSTANCE;
            }

            ResumeTrainingAction(ClassTaskActivity receiver) {
                super(0, receiver);
            }

            @Override
            public final String getName() {
                return "resumeTrainingTask";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ClassTaskActivity.class);
            }

            @Override
            public final String getSignature() {
                return "resumeTrainingTask()V";
            }
        }

        // Ends the session through the same onTimerFinished path used when the countdown reaches
        // zero.
        class FinishTrainingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ClassTaskActivity.this.onTimerFinished();
                return kotlin.Unit.INSTANCE;
            }

            FinishTrainingAction() {
                super(0);
            }
        }

        // Built with the early-finish warning message, the continue and confirm-exit labels, and
        // the resume and finish actions in that order.
        ConfirmDialog confirmDialog = new ConfirmDialog(
                this, null, R.string.training_warning_ahead_fo_time, null, R.string.training_continue_to_finish,
                R.string.training_confirm_exit, new ResumeTrainingAction(this), new FinishTrainingAction(),
                null, true, 266);

        final Dialog dialog = confirmDialog;
        // Lets the activity react as soon as the dialog appears.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialog) {
                ClassTaskActivity.this.onDialogShown();
            }
        });
        // Dismissing the dialog without choosing has the same effect as the resume button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                ClassTaskActivity.this.resumeTrainingTask();
            }
        });
        dialog.show();
    }

    @Override
    public kotlin.jvm.functions.Function1<Double, kotlin.Unit> getVolumeListener() {
        return onFocusScoreChanged;
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getTimeListener() {
        return onTimeRemainingChanged;
    }

    /**
     * Replaces the detector's current callback; a null action is rejected before assignment.
     */
    public void setOnLowFocusAction(kotlin.jvm.functions.Function0<kotlin.Unit> onLowFocusAction) {
        if (onLowFocusAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLowFocusAction, "onLowFocusAction");
            throw null;
        }
        focusEvents.onLowFocusAction = onLowFocusAction;
    }

    /**
     * Requires onCreate to have set navController; otherwise it throws the Kotlin
     * uninitialized-property exception.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController.navigateUp();
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public void startTraining() {
        super.startTraining();
        Logger.d("onTrainingStarted");
        // The focus ball is hidden once the base class has started the session.
        hideFocusBall();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_activity_class_task);
        // setContentView must run first, because nav_host_fragment has to exist in the layout
        // before its controller can be found.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Each emission restarts the timer as a countdown from the emitted value. For example,
        // 1500 sets totalTime to 1500, turns countingDown on and publishes 1500 on totalTimeData,
        // then the timer is re-sent to the view model, the presenter is initialized and the
        // notification is rebuilt.
        getClassTaskViewModel().getLowFocusCount().observe(this, new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                Integer num = (Integer) value;
                TrainingMarker timer = ClassTaskActivity.timerOf(ClassTaskActivity.this);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num;
                // The base class's timer is assumed to be a TrainingTimer; any other
                // TrainingMarker makes this cast fail.
                TrainingTimer trainingTimer = (TrainingTimer) timer;
                trainingTimer.totalTime = intValue;
                trainingTimer.countingDown = true;
                trainingTimer.totalTimeData.setValue(Integer.valueOf(intValue));
                ClassTaskActivity.viewModelOf(ClassTaskActivity.this).setTrainingTimer(ClassTaskActivity.timerOf(ClassTaskActivity.this));
                ClassTaskActivity.this.initPresenter();
                // The notification builder first exists from here, so time ticks that arrive
                // earlier update nothing.
                ClassTaskActivity.this.showPomodoroNotification();
            }
        });
        getClassTaskViewModel().setTrainingTask(this);
        // The detector's low-focus action plays the LOW_FOCUS sound of voicePlayer.
        setOnLowFocusAction(new PlayLowFocusVoice(this.voicePlayer));
    }

    @Override
    public void endTraining() {
        super.endTraining();
        Logger.d("onTrainingEnded");
        NotificationCompat.Builder fVar = this.notificationBuilder;
        if (fVar != null) {
            // An elapsed time that was never set counts as 0 for the message.
            Integer num = (Integer) ((TrainingTimer) getTrainingTimer()).getElapsedTime().getValue();
            if (num == null) {
                num = 0;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "(trainingTimer.timeUsedData.value ?: 0)");
            String usedTime = AppUtilsKt.formatRemainingTime(num.intValue());
            fVar.setContentText(getString(R.string.training_pomodoro_finished, usedTime));
            fVar.setAutoCancel(true);
            fVar.setOngoing(false);
            // Reusing id 1818 replaces the ongoing countdown notification with a finished one that
            // can be dismissed.
            getNotificationManager().notify(1818, fVar.build());
        }
    }

    public void onFocusChanged(double score) {
        // The detector decides from the score stream when to fire the low-focus action.
        focusEvents.onFocusChanged(score);
    }

    @Override
    public void logTrainingPaused() {
        super.logTrainingPaused();
        Logger.d("onTrainingPaused");
    }

    @Override
    public void logTrainingResumed() {
        super.logTrainingResumed();
        Logger.d("onTrainingResumed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class is destroyed first, and then the sounds loaded for the warnings are
        // freed.
        this.voicePlayer.soundPool.release();
    }

    public final void showPomodoroNotification() {
        // Notification channels exist only from API 26. The channel uses importance 4 with sound,
        // vibration and lights switched off, so updates arrive silently.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("方法训练", getString(R.string.training_pomodoro_short_title), 4);
            notificationChannel.setShowBadge(true);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent((Context) this, ClassTaskActivity.class);
        // Tapping the notification opens ClassTaskActivity.
        PendingIntent activity = PendingIntent.getActivity((Context) this, 0, intent, 134217728);
        // The channel id must match the one created above for the notification to use its silent
        // settings.
        NotificationCompat.Builder fVar = new NotificationCompat.Builder((Context) this, "方法训练");
        // Later notify calls for the same id, such as the per-tick updates, then do not alert
        // again.
        fVar.setOnlyAlertOnce(true);
        // No sound, the default stream, and the attributes AudioAttributes.CONTENT_TYPE_SONIFICATION and
        // USAGE_NOTIFICATION.
        fVar.setSound(null);
        fVar.setGroup("Pomodoro Timer");
        fVar.setContentIntent(activity);
        fVar.setSmallIcon(R.drawable.base_ic_launcher);
        fVar.setColor(ContextCompat.getColor((Context) this, R.color.base_colorPrimary));
        // Ongoing and not auto-cancelled while training runs; endTraining reverses both settings.
        fVar.setOngoing(true);
        CharSequence string = getString(R.string.training_pomodoro_short_title);
        // Caps the title at 5120 characters before it is set.
        if (string != null && string.length() > 5120) {
            string = string.subSequence(0, 5120);
        }
        fVar.setContentTitle(string);
        fVar.setAutoCancel(false);
        this.notificationBuilder = fVar;
        NotificationCompat.Builder fVar2 = notificationBuilder;
        if (fVar2 != null) {
            Notification notification = fVar2.build();
            if (notification != null) {
                getNotificationManager().notify(1818, notification);
            }
        }
    }

    /**
     * The first call runs ViewModelFactory, and later calls return the same instance from the
     * Lazy.
     */
    public final TrainingViewModel getClassTaskViewModel() {
        Lazy lazyViewModel = this.classTaskViewModel;
        KProperty property = delegates[1];
        return (TrainingViewModel) lazyViewModel.getValue();
    }

    static {
        // The array order must match the indices used by getNotificationManager (0) and
        // getClassTaskViewModel (1).
        KProperty[] fVarArr = new KProperty[2];
        PropertyReference1Impl property0 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClassTaskActivity.class), "notificationManager", "getNotificationManager()Landroidx/core/app/NotificationManagerCompat;");
        Reflection.property1(property0);
        fVarArr[0] = property0;
        PropertyReference1Impl property1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClassTaskActivity.class), "classTaskViewModel", "getClassTaskViewModel()Ltech/velvivan/focuscourse/training/classtask/viewmodel/ClassTaskViewModel;");
        Reflection.property1(property1);
        fVarArr[1] = property1;
        delegates = fVarArr;
    }

    /**
     * The first call runs NotificationManagerProvider, and later calls reuse its manager.
     */
    public final NotificationManagerCompat getNotificationManager() {
        Lazy lazyManager = this.notificationManager;
        KProperty property = delegates[0];
        return (NotificationManagerCompat) lazyManager.getValue();
    }

    public ClassTaskActivity() {

        class NotificationManagerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Using the application context keeps the cached manager from holding onto this
                // activity.
                Context applicationContext = ClassTaskActivity.this.getApplicationContext();
                return NotificationManagerCompat.from(applicationContext);
            }

            NotificationManagerProvider() {
                super(0);
            }
        }

        this.notificationManager = LazyKt.lazy(new NotificationManagerProvider());

        // Unlike the lazy fields, this lookup runs as soon as the activity object is constructed,
        // so Koin must already provide LowFocusWarning at that point.
        this.voicePlayer = (LowFocusWarning) ComponentCallbackExtKt.getKoin((ComponentCallbacks) this).getRootScope().get(Reflection.getOrCreateKotlinClass(LowFocusWarning.class), null, null);
        NullProvider nullProvider = NullProvider.INSTANCE;
        // No qualifier and no parameters are given; NullProvider fills the owner-provider slot.
        this.classTaskViewModel = LazyKt.lazy(new ViewModelFactory(this, null, nullProvider, null));

        class FocusScoreHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // Progress is set before the detector sees the score. LiveData.setValue must run
                // on the main thread, so this listener has to be invoked there.
                double score = ((Number) value).doubleValue();
                ClassTaskActivity.viewModelOf(ClassTaskActivity.this).getProgress().setValue(Double.valueOf(score));
                ClassTaskActivity.this.onFocusChanged(score);
                return kotlin.Unit.INSTANCE;
            }

            FocusScoreHandler() {
                super(1);
            }
        }

        this.onFocusScoreChanged = new FocusScoreHandler();

        class TimeRemainingHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                int remaining = ((Number) value).intValue();
                ClassTaskActivity activity = ClassTaskActivity.this;
                NotificationCompat.Builder builder = activity.notificationBuilder;
                if (builder != null) {
                    builder.setContentText(activity.getString(R.string.training_time_remaining_with_format, AppUtilsKt.formatRemainingTime(remaining)));
                    activity.getNotificationManager().notify(1818, builder.build());
                }
                // A tick of 0 first shows the formatted zero time in the notification, then
                // finishes the timer.
                if (remaining == 0) {
                    ClassTaskActivity.this.onTimerFinished();
                }
                return kotlin.Unit.INSTANCE;
            }

            TimeRemainingHandler() {
                super(1);
            }
        }

        this.onTimeRemainingChanged = new TimeRemainingHandler();
    }

    /**
     * Static accessor that lets the inner listener classes reach the base class's training timer.
     */
    public static final TrainingMarker timerOf(ClassTaskActivity activity) {
        return activity.getTrainingTimer();
    }

    /**
     * Static accessor that lets the inner listener classes reach the view model.
     */
    public static final TrainingViewModel viewModelOf(ClassTaskActivity activity) {
        return activity.getClassTaskViewModel();
    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache24 == null) {
            this.viewCache24 = new HashMap();
        }

        // A null result from findViewById is stored too, but it reads back as null, so that id is
        // looked up again on every call.
        View view = (View) this.viewCache24.get(Integer.valueOf(viewId));
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache24.put(Integer.valueOf(viewId), view);
        }

        return view;
    }
}
