package app.training.base2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import b0.o.c.t;

import com.alibaba.android.arouter.facade.Postcard;

import app.BaseActivity;
import app.common.course.CourseType;
import app.common.course.TrainingType;
import evaluation.navigation.EvaluationRouter;
import app.media.SoundPlayer;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.navigation.service.HeadbandService;
import app.rx.RxExtensionsKt;
import app.di2.StringIds;
import training.dialog.ResultDialog;
import app.training.sound.TrainingSoundPlayer;
import app.training.guide2.BaseTrainingViewModel;
import app.base.drag.ConfirmDialog;

import java.util.HashMap;
import java.util.List;

import y.u.w;

/**
 * Base screen for a training session. It ties the TrainingTask events to the timer and the
 * activity callbacks, and handles score, exit and headband dialogs.
 */
public abstract class TrainingBaseActivity extends BaseActivity implements TrainingStatus {
    public static final b0.r.f[] delegatedProperties;
    public HashMap viewCache;
    public final b0.o.b.b<Double, b0.k> volumeListener;
    public boolean trainingPaused;
    public final TrainingTask trainingTask;
    public final b0.o.b.a<b0.k> timeoutAction;
    public final b0.c headbandDialogLazy;
    public int score;
    public final TrainingSoundPlayer soundPlayer;
    public final b0.c viewModelLazy;
    public boolean withSummary;
    public boolean headbandContacted;
    public final a0.a.k.a disposables;
    public boolean hasTimer;
    public final b0.o.b.b<Integer, b0.k> timeListener;
    public TrainingMarker trainingTimer;

    static {
        // Index 0 is the view model and index 1 is the dialog. Both getters read by index, so keep
        // this order.
        b0.r.f[] properties = new b0.r.f[2];
        b0.o.c.n viewModelProperty = new b0.o.c.n(t.a(TrainingBaseActivity.class), "baseTrainingViewModel",
                "getBaseTrainingViewModel()Ltech/velvivan/focuscourse/training/viewmodel/BaseTrainingViewModel;");
        t.a.a(viewModelProperty);
        properties[0] = viewModelProperty;
        b0.o.c.n dialogProperty = new b0.o.c.n(t.a(TrainingBaseActivity.class), "headbandNotContactedDialog",
                "getHeadbandNotContactedDialog()Ltech/velvivan/base/widget/BaseDialog;");
        t.a.a(dialogProperty);
        properties[1] = dialogProperty;
        delegatedProperties = properties;
    }

    public TrainingBaseActivity() {
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        this.trainingTask = new TrainingTask();
        this.disposables = new a0.a.k.a();
        this.volumeListener = VolumeListenerNoop.INSTANCE;
        this.timeListener = TimeListenerNoop.INSTANCE;
        // The sound player is resolved at construction. The view model and the headband dialog are
        // built only on first use.
        this.soundPlayer = (TrainingSoundPlayer) w.a((ComponentCallbacks) this).b.a(t.a(TrainingSoundPlayer.class), null, null);
        this.viewModelLazy = w.a(new ViewModelInitializer(this, null, noOpAction, null));
        this.headbandDialogLazy = w.a(new HeadbandDialogInitializer(this));
        final class TimeoutAction extends b0.o.c.l implements b0.o.b.a {
            @Override
            public Object invoke() {
                TrainingType trainingType = TrainingBaseActivity.this.getBaseTrainingViewModel().getTrainingType();
                switch (trainingType) {
                    case PROMOTE:
                        TrainingBaseActivity.this.setResult(-1);
                        // promotion also finishes after setting the result
                    case TRAINING:
                        TrainingBaseActivity.this.finishAfterTransition();
                        break;
                    // An evaluation opens its report instead of finishing the activity.
                    case EVALUATION:
                        TrainingBaseActivity.this.openEvaluationReport();
                        break;
                    // Any other type, such as NORMAL_CLASS, leaves the activity open.
                    default:
                        break;
                }
                return b0.k.a;
            }

            public TimeoutAction() {
                super(0);
            }
        }
        this.timeoutAction = new TimeoutAction();
    }

    public static final void checkHeadbandConnection(TrainingBaseActivity trainingBaseActivity) {
        if (!trainingBaseActivity.getBaseTrainingViewModel().isDeviceConnected()) {
            trainingBaseActivity.showHeadbandDialog();
        }
    }

    public static final void hideLoading(TrainingBaseActivity trainingBaseActivity) {
        trainingBaseActivity.hideLoadingDialog();
    }

    public static final void showErrorDialog(TrainingBaseActivity trainingBaseActivity, String str) {
        trainingBaseActivity.showRetryDialog(str);
    }

    public static final void showLoading(TrainingBaseActivity trainingBaseActivity) {
        trainingBaseActivity.showLoadingDialog();
    }

    public static final void dispatchBackPressed(TrainingBaseActivity trainingBaseActivity) {
        trainingBaseActivity.j_2.a();
    }

    public final BaseTrainingViewModel getBaseTrainingViewModel() {
        b0.c cVar = this.viewModelLazy;
        b0.r.f fVar = delegatedProperties[0];
        return (BaseTrainingViewModel) ((b0.g) cVar).a();
    }

    public TrainingStatus.State getTrainingState() {
        return this.trainingTask.state;
    }

    /**
     * The dialog listeners are cleared first, so that dismissing or showing the headband dialog
     * later no longer pauses or resumes the task. Reading the dialog here creates it if it was
     * never shown.
     */
    public void endTraining() {
        z.h.a.e_2.a("onTrainingEnded");
        ConfirmDialog headbandNotContactedDialog = getHeadbandNotContactedDialog();
        headbandNotContactedDialog.setOnDismissListener(null);
        headbandNotContactedDialog.setOnShowListener(null);
        headbandNotContactedDialog.setOnCancelListener(null);
        // Drops the headband subscriptions that startTraining added.
        this.disposables.a();
        // The score must reach createAttentionModel before resetTrainingTask uploads the record.
        getBaseTrainingViewModel().createAttentionModel(getScore());
        resetTrainingTask();
    }

    @Override
    public LiveData<TrainingStatus.Event> getEvents() {
        return this.trainingTask.events;
    }

    public final ConfirmDialog getHeadbandNotContactedDialog() {
        b0.c cVar = this.headbandDialogLazy;
        b0.r.f fVar = delegatedProperties[1];
        return (ConfirmDialog) ((b0.g) cVar).a();
    }

    /**
     * Assigned in onCreate. Calling this earlier ends in throw null.
     */
    public final TrainingMarker getTrainingTimer() {
        TrainingMarker trainingTimer = this.trainingTimer;
        if (trainingTimer != null) {
            return trainingTimer;
        }
        b0.o.c.k.b("trainingTimer");
        throw null;
    }

    public final TrainingSoundPlayer getSoundPlayer() {
        return this.soundPlayer;
    }

    public boolean isWithSummary() {
        return this.withSummary;
    }

    public void logTrainingPaused() {
        z.h.a.e_2.a("onTrainingPaused");
    }

    public void logTrainingResumed() {
        z.h.a.e_2.a("onTrainingResumed");
    }

    public void resumeTrainingTask() {
        this.trainingTask.resumeTraining();
    }

    /**
     * Any dialog that pauses training calls this on show, and must call resumeTrainingTask when it
     * closes.
     */
    public void onDialogShown() {
        this.trainingTask.pauseTraining();
    }

    public boolean isTrainingPaused() {
        return this.trainingPaused;
    }

    public b0.o.b.b<Double, b0.k> getVolumeListener() {
        return this.volumeListener;
    }

    public b0.o.b.a<b0.k> getTimeoutAction() {
        return this.timeoutAction;
    }

    public b0.o.b.b<Integer, b0.k> getTimeListener() {
        return this.timeListener;
    }

    public int getScore() {
        return this.score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTrainingViewModel viewModel = getBaseTrainingViewModel();
        viewModel.setSessionId(getIntent().getStringExtra("extra_evaluation_serial_no"));
        viewModel.onSessionIdChanged(getIntent().getStringExtra("extra_training_name"));
        viewModel.setTrainingStartTime(getIntent().getLongExtra("extra_training_id", 0));
        // Out-of-range values throw ArrayIndexOutOfBoundsException. A missing extra gives index 0.
        viewModel.setTrainingType(TrainingType.values()[getIntent().getIntExtra("extra_training_type", 0)]);
        if (viewModel.getTrainingType() == TrainingType.PROMOTE) {
            // The promote type is read only for PROMOTE sessions.
            viewModel.setCurrentTraining(CourseType.values()[getIntent().getIntExtra("extra_promote_type", 0)]);
        }
        int intExtra = getIntent().getIntExtra("EXTRA_TRAINING_DURATION", 0);
        // A duration of 0 or a missing extra means an untimed session.
        boolean z = intExtra != 0;
        this.hasTimer = z;
        this.trainingTimer = new TrainingTimer(intExtra, z);
        TrainingMarker trainingTimer2 = this.trainingTimer;
        // The timer was just assigned, so the throwing branch at the end is never reached.
        if (trainingTimer2 != null) {
            ((TrainingTimer) trainingTimer2).remainingTime.a(this, new y.m.w() {
                @Override
                public void a(Object o1) {
                    Integer time = (Integer) o1;
                    b0.o.b.b<Integer, b0.k> listener = TrainingBaseActivity.this.getTimeListener();
                    b0.o.c.k.a(time, "time");
                    listener.a(time);
                    // Untimed sessions still pass every time value to the listener, but only a
                    // timed session finishes when the time reaches 0.
                    if (TrainingBaseActivity.this.isTimed() && time.intValue() == 0) {
                        TrainingBaseActivity.this.onTimerFinished();
                    }
                }
            });
            // The mode-0 timer observer is registered before the mode-1 callback observer at the
            // end. Keep that order, so the timer is started or stopped before startTraining or
            // endTraining runs.
            getEvents().a(this, new TrainingEventObserver(0, this));
            getBaseTrainingViewModel().getLoading().a(this, new y.m.w() {
                @Override
                public void a(Object o1) {
                    Boolean showLoading = (Boolean) o1;
                    b0.o.c.k.a(showLoading, "showLoading");
                    if (showLoading) {
                        TrainingBaseActivity.showLoading(TrainingBaseActivity.this);
                    } else {
                        TrainingBaseActivity.hideLoading(TrainingBaseActivity.this);
                    }
                }
            });
            final class ScoreObserver extends b0.o.c.l implements b0.o.b.b {
                @Override
                public Object a(Object o1) {
                    Integer reward = (Integer) o1;
                    int rewardValue = reward;
                    boolean isTraining = false;
                    if (b0.o.c.k.a(rewardValue, 0) > 0) {
                        NavigationManager.INSTANCE.onRewardReceived();
                    }
                    if (!TrainingBaseActivity.this.isHeadbandContacted() && b0.o.c.k.a(reward.intValue(), 0) <= 0) {
                        TrainingBaseActivity.this.getTimeoutAction().invoke();
                    } else {
                        // The flag passed on is whether the type is TRAINING. isTraining only
                        // supplies the false value.
                        boolean trainingType = TrainingBaseActivity.this.getBaseTrainingViewModel().getTrainingType() == TrainingType.TRAINING ? true : isTraining;
                        TrainingBaseActivity activity = TrainingBaseActivity.this;
                        b0.o.c.k.a(reward, "reward");
                        activity.showResultDialog(reward.intValue(), trainingType);
                    }
                    return b0.k.a;
                }

                public ScoreObserver() {
                    super(1);
                }
            }
            e0.c.c.j.b.a(getBaseTrainingViewModel().getScorePublisher(), this, null, null, null, null, new ScoreObserver(), 30);
            final class ErrorMessageObserver extends b0.o.c.l implements b0.o.b.b {
                @Override
                public Object a(Object o1) {
                    String errorMsg = (String) o1;
                    TrainingBaseActivity activity = TrainingBaseActivity.this;
                    b0.o.c.k.a(errorMsg, "errorMsg");
                    TrainingBaseActivity.showErrorDialog(activity, errorMsg);
                    return b0.k.a;
                }

                public ErrorMessageObserver() {
                    super(1);
                }
            }
            e0.c.c.j.b.a(getBaseTrainingViewModel().getMessagePublisher(), this, null, null, null, null, new ErrorMessageObserver(), 30);
            // Registered last so that it follows the timer observer for each event.
            getEvents().a(this, new TrainingEventObserver(1, this));
            return;
        }

        b0.o.c.k.b("trainingTimer");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrainingMarker trainingMarker = this.trainingTimer;
        if (trainingMarker != null) {
            // The timer is passed to w.a before the sound pool is released. The pool cannot play
            // after this.
            w.a((TrainingTimer) trainingMarker, null, 1);
            this.soundPlayer.soundPool.release();
            return;
        }
        b0.o.c.k.b("trainingTimer");
        throw null;
    }

    /**
     * Views are cached per id. A null lookup is stored, but because get returns null, later calls
     * retry findViewById.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap<>();
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void finishTraining(b0.o.b.a<b0.k> aVar) {
        String str = "negativeButtonAction";
        // A null negative action raises NullPointerException through throw null.
        if (aVar == null) {
            b0.o.c.k.a(str);
            throw null;
        }
        TrainingType trainingType = getBaseTrainingViewModel().getTrainingType();
        int messageId;
        switch (trainingType) {
            case PROMOTE:
                messageId = StringIds.training_promote_exit_warning_dialog_message;
                break;
            case EVALUATION:
                messageId = StringIds.training_evaluation_exit_warning_dialog_message;
                break;
            case TRAINING:
            case NORMAL_CLASS:
                messageId = StringIds.training_exit_warning_dialog_message;
                break;
            default:
                // Any training type without a message mapping throws.
                throw new b0.d();
        }
        Integer message = messageId;
        int continueTextId = StringIds.training_continue_evaluation;
        // d and f must match resumeTrainingTask's name and signature.
        final class ResumeTrainingReference extends b0.o.c.j implements b0.o.b.a {
            @Override
            public Object invoke() {
                ((TrainingBaseActivity) f).resumeTrainingTask();
                return b0.k.a;
            }

            public ResumeTrainingReference(TrainingBaseActivity activity) {
                super(0, activity);
            }

            @Override
            public final String d() {
                return "resumeTrainingTask";
            }

            @Override
            public final b0.r.d e() {
                return t.a(TrainingBaseActivity.class);
            }

            @Override
            public final String f() {
                return "resumeTrainingTask()V";
            }
        }
        ResumeTrainingReference resumeReference = new ResumeTrainingReference(this);
        int confirmExitId = StringIds.training_confirm_exit;
        // Continue resumes the task, and the confirm button runs aVar. The dialog is cancelable,
        // so the cancel listener resumes too.
        Dialog confirmDialog = new ConfirmDialog(this, null, message, null, continueTextId, confirmExitId,
                resumeReference, aVar, null, true, 266);
        // Showing the dialog pauses the task. Every close path must resume it or run aVar.
        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                TrainingBaseActivity.this.onDialogShown();
            }
        });
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                TrainingBaseActivity.this.resumeTrainingTask();
            }
        });
        confirmDialog.show();
    }

    public void hideHeadbandDialog() {
        // Acts only while trainingPaused is set. The task is resumed before the dialog is
        // dismissed.
        if (isTrainingPaused()) {
            resumeTrainingTask();
            getHeadbandNotContactedDialog().dismiss();
        }
    }

    public void initPresenter() {
        this.trainingTask.startTask();
    }

    public boolean isHeadbandContacted() {
        return this.headbandContacted;
    }

    @Override
    public boolean isStarted() {
        return this.trainingTask.isStarted();
    }

    public final boolean isTimed() {
        return this.hasTimer;
    }

    @Override
    public void onBackPressed() {
        // During a session, back asks for confirmation first, and confirming performs the deferred
        // back press. Otherwise back proceeds at once.
        if (isStarted()) {
            final class BackPressedAction extends b0.o.c.l implements b0.o.b.a {
                @Override
                public Object invoke() {
                    TrainingBaseActivity.dispatchBackPressed(TrainingBaseActivity.this);
                    return b0.k.a;
                }

                public BackPressedAction() {
                    super(0);
                }
            }
            finishTraining(new BackPressedAction());
        } else {
            this.j_2.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePresenter();
    }

    public void onTimerFinished() {
        this.trainingTask.finishTask();
    }

    public void openEvaluationReport() {
        EvaluationService evaluationService = NavigationManager.INSTANCE.evaluationService;
        // Does nothing if no evaluation service is registered, or if a custom report gives no
        // postcard. Casting to EvaluationRouter requires that implementation.
        if (evaluationService != null) {
            EvaluationRouter router = (EvaluationRouter) evaluationService;
            Postcard postcard;
            if (router.hasCustomReport()) {
                postcard = router.getCustomReportPostcard();
                if (postcard == null) {
                    return;
                }
            } else {
                postcard = z.b.a.a.d.a.a().a("/report/evaluation").withString("extra_evaluation_serial_no", router.repository.getSerialNo())
                        .withString("extra_report_url", router.repository.preferences.getString("key_report_url"));
                b0.o.c.k.a(postcard, "ARouter.getInstance().bu\u2026epository.getReportUrl())");
            }
            e0.c.c.j.b.a(postcard, this);
        }
    }

    public void pausePresenter() {
        this.trainingTask.pauseTask();
    }

    public void resetTrainingTask() {
        getBaseTrainingViewModel().uploadTrainingRecord((List) null);
    }

    public void resumePresenter() {
        this.trainingTask.resumeTask();
    }

    public void showHeadbandDialog() {
        // Volume 0 is reported whether or not the dialog is shown.
        getVolumeListener().a(0.0);
        // The dialog shows only while trainingPaused is set. Showing it pauses the task first.
        if (isTrainingPaused()) {
            onDialogShown();
            getHeadbandNotContactedDialog().show();
        }
    }

    /**
     * i is the reward shown next to the current score.
     */
    public void showResultDialog(int i, boolean z) {
        boolean headbandContacted = isHeadbandContacted();
        int score = getScore();
        boolean isTraining = getBaseTrainingViewModel().getTrainingType() == TrainingType.TRAINING;
        // Mode 0 opens the report before the timeout action, and mode 1 runs the timeout action
        // alone.
        ResultDialogAction reportAction = new ResultDialogAction(0, this);
        ResultDialogAction closeAction = new ResultDialogAction(1, this);
        CharSequence description = getBaseTrainingViewModel().buildDescription(isWithSummary());
        AlertDialog resultDialog = new ResultDialog(this, headbandContacted, score, i, description, isTraining, reportAction, closeAction);
        resultDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                TrainingSoundPlayer player = TrainingBaseActivity.this.getSoundPlayer();
                SoundPlayer.SoundResource sound = player.sounds.get("TRAINING_SCORE");
                // Nothing plays if the "TRAINING_SCORE" sound is not loaded.
                if (sound != null) {
                    SoundPlayer.play$default(player, sound, false, 2, null);
                }
            }
        });
        resultDialog.show();
    }

    public final void showRetryDialog(String s) {
        final class RetryAction extends b0.o.c.l implements b0.o.b.a {
            @Override
            public Object invoke() {
                TrainingBaseActivity.this.resetTrainingTask();
                return b0.k.a;
            }

            public RetryAction() {
                super(0);
            }
        }
        // The dialog is not cancelable, so retry is the only way out. Retry calls
        // resetTrainingTask, which uploads the record again.
        Dialog dialog = new ConfirmDialog(this, null, null, s, StringIds.base_retry, 0, new RetryAction(), null, null, true, 422);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void startTraining() {
        z.h.a.e_2.a("onTrainingStarted");
        // Simulation mode skips the headband entirely.
        if (isSimulationMode()) {
            NavigationManager.INSTANCE.startSimulation();
        } else {
            HeadbandService headbandService = NavigationManager.INSTANCE.headbandService;
            // If no headband service is registered, nothing is subscribed, but onTrainingStarted
            // still runs.
            if (headbandService != null) {
                // All three subscriptions are added to disposables, which endTraining clears.
                RxExtensionsKt.addTo(e0.c.c.j.b.a(headbandService.getAttentionObservable(), this, y.m.j.b.RESUMED, null, null, null, new AttentionDataObserver(this, headbandService), 28), this.disposables);
                RxExtensionsKt.addTo(e0.c.c.j.b.a(headbandService.getContactObservable(), this, y.m.j.b.RESUMED, null, null, null, new ContactStateObserver(this, headbandService), 28), this.disposables);
                // Only the connection stream has an error handler.
                RxExtensionsKt.addTo(e0.c.c.j.b.a(headbandService.getConnectionObservable(), this, y.m.j.b.RESUMED, null, null, new ConnectionErrorHandler(this), new ConnectionStateObserver(this), 12), this.disposables);
            }
        }
        getBaseTrainingViewModel().onTrainingStarted();
    }
}
