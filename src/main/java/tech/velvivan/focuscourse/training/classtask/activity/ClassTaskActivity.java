package tech.velvivan.focuscourse.training.classtask.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import b0.c;
import b0.g;
import b0.o.c.j;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.d;
import b0.r.f;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.drag.ConfirmDialog;
import app.focus.modules.training.R;
import app.training.base2.FocusCallbackHost;
import app.training.base2.LowFocusDetector;
import app.training.base2.TrainingBaseActivity;
import app.training.base2.TrainingMarker;
import app.training.base2.TrainingTimer;
import e.a.b.a.warning.LowFocusWarning;
import app.focus.modules.training.warning.viewmodel.ClassTaskViewModel;

import java.util.HashMap;

import y.h.d.i;
import y.u.w;

import z.h.a.e_2;

/**
 * 番茄时钟训练模式
 */
@Route(path = "/training/pomodoro")
public final class ClassTaskActivity extends TrainingBaseActivity implements FocusCallbackHost {
    public HashMap viewCache24;
    public static final f[] delegates;
    public final LowFocusDetector focusEvents = new LowFocusDetector();
    public final c notificationManager;
    public NavController navController;
    public y.h.d.f notificationBuilder;
    public final LowFocusWarning voicePlayer;
    public final c classTaskViewModel;
    public final b0.o.b.b<Double, b0.k> onFocusScoreChanged;
    public final b0.o.b.b<Integer, b0.k> onTimeRemainingChanged;

    @Override
    public void confirmFinishTraining(final b0.o.b.a<b0.k> negativeButtonAction) {
        if (negativeButtonAction == null) {
            b0.o.c.k.a("negativeButtonAction");
            throw null;
        }

        class ResumeTrainingAction extends j implements b0.o.b.a {
            @Override
            public Object invoke() {
                ((ClassTaskActivity) f).resumeTrainingTask();
                return b0.k.a;
            }

            ResumeTrainingAction(ClassTaskActivity receiver) {
                super(0, receiver);
            }

            @Override
            public final String d() {
                return "resumeTrainingTask";
            }

            @Override
            public final d e() {
                return t.a(ClassTaskActivity.class);
            }

            @Override
            public final String f() {
                return "resumeTrainingTask()V";
            }
        }

        class FinishTrainingAction extends b0.o.c.l implements b0.o.b.a {
            @Override
            public Object invoke() {
                ClassTaskActivity.this.finishTraining();
                return b0.k.a;
            }

            FinishTrainingAction() {
                super(0);
            }
        }

        // The resume action and the finish action are passed in this order.
        ConfirmDialog confirmDialog = new ConfirmDialog(
                this, null, R.string.training_warning_ahead_fo_time, null, R.string.training_continue_to_finish,
                R.string.training_confirm_exit, new ResumeTrainingAction(this), new FinishTrainingAction(),
                null, true, 266);

        final Dialog dialog = confirmDialog;
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialog) {
                ClassTaskActivity.this.onDialogShown();
            }
        });
        // Cancelling the dialog resumes training, like the resume action does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                ClassTaskActivity.this.resumeTrainingTask();
            }
        });
        dialog.show();
    }

    @Override
    public b0.o.b.b<Double, b0.k> getVolumeListener() {
        return onFocusScoreChanged;
    }

    @Override
    public b0.o.b.b<Integer, b0.k> getTimeListener() {
        return onTimeRemainingChanged;
    }

    public void showLoading(b0.o.b.a<b0.k> onLowFocusAction) {
        if (onLowFocusAction == null) {
            b0.o.c.k.a("onLowFocusAction");
            throw null;
        }
        // Replaces any earlier action; null is rejected above.
        focusEvents.onLowFocusAction = onLowFocusAction;
    }

    @Override
    public boolean t() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController.d();
        }
        // Throws if called before onCreate has set navController.
        b0.o.c.k.b("navController");
        throw null;
    }

    @Override
    public void startTraining() {
        super.startTraining();
        e_2.a("onTrainingStarted");
        hideFocusBall();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_activity_class_task);
        // Must run after setContentView so that nav_host_fragment exists.
        navController = x.a.a.b.a.a(this, R.id.nav_host_fragment);
        // Each emitted value becomes the countdown total and rebinds the timer. It also rebuilds
        // the notification, so every emission replaces the builder.
        getClassTaskViewModel().getLowFocusCount().a(this, new y.m.w() {
            @Override
            public final void a(Object value) {
                Integer num = (Integer) value;
                TrainingMarker timer = ClassTaskActivity.timerOf(ClassTaskActivity.this);
                b0.o.c.k.a((Object) num, "it");
                int intValue = num;
                TrainingTimer trainingTimer = (TrainingTimer) timer;
                trainingTimer.totalTime = intValue;
                trainingTimer.countingDown = true;
                trainingTimer.totalTimeData.a(Integer.valueOf(intValue));
                ClassTaskActivity.viewModelOf(ClassTaskActivity.this).bindTimer(ClassTaskActivity.timerOf(ClassTaskActivity.this));
                ClassTaskActivity.this.onViewDestroyed();
                ClassTaskActivity.this.showPomodoroNotification();
            }
        });
        getClassTaskViewModel().attach(this);
        showLoading(new PlayLowFocusVoice(this.voicePlayer));
    }

    @Override
    public void endTraining() {
        super.endTraining();
        e_2.a("onTrainingEnded");
        // The notification is updated only if showPomodoroNotification has built it.
        y.h.d.f fVar = this.notificationBuilder;
        if (fVar != null) {
            Integer num = (Integer) ((TrainingTimer) getTrainingTimer()).getElapsedTime().a();
            // A missing elapsed-time value is shown as 0.
            if (num == null) {
                num = 0;
            }
            b0.o.c.k.a((Object) num, "(trainingTimer.timeUsedData.value ?: 0)");
            String usedTime = e0.c.c.j.b.b(num.intValue());
            fVar.a(getString(R.string.training_pomodoro_finished, usedTime));
            fVar.a(true);
            fVar.b(false);
            // Id 1818 is shared with the start and per-tick posts, so this replaces that
            // notification instead of adding a new one.
            getNotificationManager().a(1818, fVar.a());
        }
    }

    public void notifyFocusScore(double score) {
        focusEvents.onFocusChanged(score);
    }

    @Override
    public void logTrainingPaused() {
        super.logTrainingPaused();
        e_2.a("onTrainingPaused");
    }

    @Override
    public void logTrainingResumed() {
        super.logTrainingResumed();
        e_2.a("onTrainingResumed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release, the player's SoundPool cannot play again, so low-focus sounds stop with
        // the activity.
        this.voicePlayer.soundPool.release();
    }

    public final void showPomodoroNotification() {
        // Channels exist only from API 26. The id here must equal the channel id given to the
        // builder below.
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH; sound, lights and vibration are
            // switched off below.
            NotificationChannel notificationChannel = new NotificationChannel("方法训练", getString(R.string.training_pomodoro_short_title), 4);
            notificationChannel.setShowBadge(true);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            getNotificationManager().a(notificationChannel);
        }
        Intent intent = new Intent((Context) this, ClassTaskActivity.class);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so a re-sent intent updates the existing
        // PendingIntent.
        PendingIntent activity = PendingIntent.getActivity((Context) this, 0, intent, 134217728);
        y.h.d.f fVar = new y.h.d.f((Context) this, "方法训练");
        fVar.a(8, true);
        fVar.N.sound = null;
        fVar.N.audioStreamType = -1;
        // Content type 4 and usage 5 are AudioAttributes.CONTENT_TYPE_SONIFICATION and
        // USAGE_NOTIFICATION.
        fVar.N.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        fVar.u = "Pomodoro Timer";
        fVar.f = activity;
        fVar.N.icon = R.drawable.base_ic_launcher;
        fVar.C = y.h.e.a.a((Context) this, R.color.base_colorPrimary);
        fVar.a(2, true);
        CharSequence string = getString(R.string.training_pomodoro_short_title);
        // Titles longer than 5120 characters are cut to their first 5120.
        if (string != null && string.length() > 5120) {
            string = string.subSequence(0, 5120);
        }
        fVar.d = string;
        fVar.a(16, false);
        this.notificationBuilder = fVar;
        y.h.d.f fVar2 = notificationBuilder;
        if (fVar2 != null) {
            Notification notification = fVar2.a();
            if (notification != null) {
                getNotificationManager().a(1818, notification);
            }
        }
    }

    public final ClassTaskViewModel getClassTaskViewModel() {
        c lazyViewModel = this.classTaskViewModel;
        // delegates[1] must stay the classTaskViewModel property registered in the static block.
        f property = delegates[1];
        return (ClassTaskViewModel) ((g) lazyViewModel).a();
    }

    static {
        // The index order (0 notificationManager, 1 classTaskViewModel) must match the getters
        // that read delegates.
        f[] fVarArr = new f[2];
        n property0 = new n(t.a(ClassTaskActivity.class), "notificationManager", "getNotificationManager()Landroidx/core/app/NotificationManagerCompat;");
        t.a.a(property0);
        fVarArr[0] = property0;
        n property1 = new n(t.a(ClassTaskActivity.class), "classTaskViewModel", "getClassTaskViewModel()Ltech/velvivan/focuscourse/training/classtask/viewmodel/ClassTaskViewModel;");
        t.a.a(property1);
        fVarArr[1] = property1;
        delegates = fVarArr;
    }

    public final i getNotificationManager() {
        c lazyManager = this.notificationManager;
        // delegates[0] must stay the notificationManager property.
        f property = delegates[0];
        return (i) ((g) lazyManager).a();
    }

    public ClassTaskActivity() {

        class NotificationManagerProvider extends b0.o.c.l implements b0.o.b.a {
            @Override
            public Object invoke() {
                // The application context outlives this activity, so the manager does not hold on
                // to it.
                Context applicationContext = ClassTaskActivity.this.getApplicationContext();
                return new i(applicationContext);
            }

            NotificationManagerProvider() {
                super(0);
            }
        }

        this.notificationManager = w.a(new NotificationManagerProvider());

        this.voicePlayer = (LowFocusWarning) w.a((ComponentCallbacks) this).b.a(t.a(LowFocusWarning.class), null, null);
        NullProvider nullProvider = NullProvider.INSTANCE;
        this.classTaskViewModel = w.a(new ViewModelFactory(this, null, nullProvider, null));

        class FocusScoreHandler extends b0.o.c.l implements b0.o.b.b {
            @Override
            public Object a(Object value) {
                double score = ((Number) value).doubleValue();
                // The score is published to the view model before the low-focus check runs.
                ClassTaskActivity.viewModelOf(ClassTaskActivity.this).getFocusScoreData().a(Double.valueOf(score));
                ClassTaskActivity.this.notifyFocusScore(score);
                return b0.k.a;
            }

            FocusScoreHandler() {
                super(1);
            }
        }

        this.onFocusScoreChanged = new FocusScoreHandler();

        class TimeRemainingHandler extends b0.o.c.l implements b0.o.b.b {
            @Override
            public Object a(Object value) {
                int remaining = ((Number) value).intValue();
                ClassTaskActivity activity = ClassTaskActivity.this;
                y.h.d.f builder = activity.notificationBuilder;
                if (builder != null) {
                    // Every tick rewrites the notification text with the remaining time under id
                    // 1818.
                    builder.a(activity.getString(R.string.training_time_remaining_with_format, e0.c.c.j.b.b(remaining)));
                    activity.getNotificationManager().a(1818, builder.a());
                }
                // A remaining time of exactly 0 ends training; other values only update the
                // notification.
                if (remaining == 0) {
                    ClassTaskActivity.this.finishTraining();
                }
                return b0.k.a;
            }

            TimeRemainingHandler() {
                super(1);
            }
        }

        this.onTimeRemainingChanged = new TimeRemainingHandler();
    }

    public static final TrainingMarker timerOf(ClassTaskActivity activity) {
        return activity.getTrainingTimer();
    }

    public static final ClassTaskViewModel viewModelOf(ClassTaskActivity activity) {
        return activity.getClassTaskViewModel();
    }

    @Override
    public View findCachedView(int viewId) {
        // The cache map is created on first use.
        if (this.viewCache24 == null) {
            this.viewCache24 = new HashMap();
        }

        View view = (View) this.viewCache24.get(Integer.valueOf(viewId));
        // A null lookup result is stored but is not treated as a hit, so missing ids are searched
        // again on each call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache24.put(Integer.valueOf(viewId), view);
        }

        return view;
    }
}
