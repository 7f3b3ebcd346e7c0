/*
 * Base screen for a headband training session. onCreate copies the session settings from the
 * intent into the shared view model, builds the countdown timer and observes task events, the
 * loading flag, scores and error messages. A TrainingTask owns the task state and its event
 * LiveData: one TrainingEventObserver maps those events onto the timer, another onto
 * startTraining, endTraining and the log hooks. startTraining puts the headband stream
 * subscriptions into disposables, and endTraining clears them, builds the attention model from the
 * score and uploads the record. The trainingPaused flag pairs showHeadbandDialog with
 * hideHeadbandDialog.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;


import com.alibaba.android.arouter.facade.Postcard;

import app.BaseActivity;
import app.common.course.CourseType;
import app.common.course.TrainingType;
import app.media.SoundPlayer;
import app.navigation.NavigationManager;
import app.navigation.service.EvaluationService;
import app.navigation.service.HeadbandService;
import app.rx.RxExtensionsKt;
import app.di2.StringIds;
import training.dialog.ResultDialog;
import app.main.feature.training.sound.TrainingSoundPlayer;
import app.util.AppUtilsKt;
import app.training.guide2.BaseTrainingViewModel;
import app.base.drag.ConfirmDialog;

import java.util.HashMap;
import java.util.List;

import java.util.Collections;

import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public abstract class TrainingBaseActivity extends BaseActivity implements TrainingStatus {
    /**
     * Property references for the two lazy delegates: index 0 is the view model and index 1 the
     * headband dialog. Both getters index into this array.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Maps a view id to its View for findCachedView; created on the first lookup.
     */
    public HashMap viewCache;
    public final kotlin.jvm.functions.Function1<Double, kotlin.Unit> volumeListener;
    /**
     * True from showHeadbandDialog until hideHeadbandDialog. Both methods check it, so each pause
     * through the headband dialog gets exactly one resume.
     */
    public boolean trainingPaused;
    public final TrainingTask trainingTask;
    /**
     * Built in the constructor. The score observer and both result dialog buttons run it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> timeoutAction;
    public final kotlin.Lazy headbandDialogLazy;
    /**
     * Read through getScore by endTraining for the attention model and by showResultDialog.
     */
    public int score;
    public final TrainingSoundPlayer soundPlayer;
    public final kotlin.Lazy viewModelLazy;
    public boolean withSummary;
    /**
     * Set by checkHeadbandConnection. When false, a reward of 0 or less closes the screen with no
     * result dialog.
     */
    public boolean headbandContacted;
    /**
     * Holds the headband subscriptions made in startTraining; endTraining clears them.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * True only when the intent gave a non-zero duration. Only then does a remaining time of 0
     * finish the task.
     */
    public boolean hasTimer;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> timeListener;
    /**
     * Assigned in onCreate. getTrainingTimer throws if it is read before then.
     */
    public TrainingMarker trainingTimer;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingBaseActivity.class), "baseTrainingViewModel",
                "getBaseTrainingViewModel()Ltech/velvivan/focuscourse/training/viewmodel/BaseTrainingViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl dialogProperty = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingBaseActivity.class), "headbandNotContactedDialog",
                "getHeadbandNotContactedDialog()Ltech/velvivan/base/widget/BaseDialog;");
        Reflection.property1(dialogProperty);
        properties[1] = dialogProperty;
        delegatedProperties = properties;
    }

    public TrainingBaseActivity() {
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        this.trainingTask = new TrainingTask();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.volumeListener = VolumeListenerNoop.INSTANCE;
        this.timeListener = TimeListenerNoop.INSTANCE;
        // soundPlayer is resolved from Koin's root scope right away. The view model and headband
        // dialog wait in lazies until their getters first run; for the view model that is
        // onCreate.
        this.soundPlayer = (TrainingSoundPlayer) ComponentCallbackExtKt.getKoin((ComponentCallbacks) this).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingSoundPlayer.class), null, null);
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, noOpAction, null));
        this.headbandDialogLazy = LazyKt.lazy(new HeadbandDialogInitializer(this));
        final class TimeoutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The type was set in onCreate from the extra_training_type ordinal.
                TrainingType trainingType = TrainingBaseActivity.this.getBaseTrainingViewModel().getTrainingType();
                switch (trainingType) {
                    case PROMOTE:
                        // -1 is Activity.RESULT_OK, returned to whoever started this screen for a
                        // result.
                        TrainingBaseActivity.this.setResult(-1);
                        // promotion also finishes after setting the result
                    case TRAINING:
                        TrainingBaseActivity.this.finishAfterTransition();
                        break;
                    case EVALUATION:
                        TrainingBaseActivity.this.openEvaluationReport();
                        break;
                    // NORMAL_CLASS lands here and the timeout leaves the screen open.
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }

            public TimeoutAction() {
                super(0);
            }
        }
        this.timeoutAction = new TimeoutAction();
    }

    /**
     * Records whether the device is connected. If it is not, shows the headband warning, which
     * also pauses the task.
     */
    public static final void checkHeadbandConnection(TrainingBaseActivity trainingBaseActivity) {
        trainingBaseActivity.headbandContacted = trainingBaseActivity.getBaseTrainingViewModel().isDeviceConnected();
        if (!trainingBaseActivity.getBaseTrainingViewModel().isDeviceConnected()) {
            trainingBaseActivity.showHeadbandDialog();
        }
    }

    /**
     * These static helpers let the observers built in onCreate and onBackPressed reach instance
     * methods.
     */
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
        trainingBaseActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The first call creates the view model through ViewModelInitializer; later calls return the
     * same instance.
     */
    public final BaseTrainingViewModel getBaseTrainingViewModel() {
        kotlin.Lazy cVar = this.viewModelLazy;
        KProperty fVar = delegatedProperties[0];
        return (BaseTrainingViewModel) cVar.getValue();
    }

    public TrainingStatus.TaskState getTrainingState() {
        return this.trainingTask.state;
    }

    /**
     * Clears the shared headband dialog's listeners so a dismiss after the session runs none of
     * them. Then drops the headband subscriptions before building the attention model from the
     * final score and uploading an empty record list.
     */
    public void endTraining() {
        com.orhanobut.logger.Logger.d("onTrainingEnded");
        ConfirmDialog headbandNotContactedDialog = getHeadbandNotContactedDialog();
        headbandNotContactedDialog.setOnDismissListener(null);
        headbandNotContactedDialog.setOnShowListener(null);
        headbandNotContactedDialog.setOnCancelListener(null);
        this.disposables.clear();
        getBaseTrainingViewModel().createAttentionModel(getScore());
        resetTrainingTask();
    }

    @Override
    public LiveData<TrainingStatus.TaskEvent> getEvents() {
        return this.trainingTask.events;
    }

    public final ConfirmDialog getHeadbandNotContactedDialog() {
        kotlin.Lazy cVar = this.headbandDialogLazy;
        KProperty fVar = delegatedProperties[1];
        return (ConfirmDialog) cVar.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException if onCreate has not yet assigned the timer.
     */
    public final TrainingMarker getTrainingTimer() {
        TrainingMarker trainingTimer = this.trainingTimer;
        if (trainingTimer != null) {
            return trainingTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingTimer");
        throw null;
    }

    public final TrainingSoundPlayer getSoundPlayer() {
        return this.soundPlayer;
    }

    public boolean isWithSummary() {
        return this.withSummary;
    }

    public void logTrainingPaused() {
        com.orhanobut.logger.Logger.d("onTrainingPaused");
    }

    public void logTrainingResumed() {
        com.orhanobut.logger.Logger.d("onTrainingResumed");
    }

    public void resumeTrainingTask() {
        this.trainingTask.resumeTraining();
    }

    /**
     * Pause half of the pair used around dialogs. finishTraining's show listener and
     * showHeadbandDialog call this, and resumeTrainingTask undoes it.
     */
    public void onDialogShown() {
        this.trainingTask.pauseTraining();
    }

    public boolean isTrainingPaused() {
        return this.trainingPaused;
    }

    public kotlin.jvm.functions.Function1<Double, kotlin.Unit> getVolumeListener() {
        return this.volumeListener;
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getTimeoutAction() {
        return this.timeoutAction;
    }

    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getTimeListener() {
        return this.timeListener;
    }

    public int getScore() {
        return this.score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTrainingViewModel viewModel = getBaseTrainingViewModel();
        // The extras are copied before any observer is registered, so every later callback sees
        // the session id, name, start time and type.
        viewModel.setSessionId(getIntent().getStringExtra("extra_evaluation_serial_no"));
        viewModel.onSessionIdChanged(getIntent().getStringExtra("extra_training_name"));
        viewModel.setTrainingStartTime(getIntent().getLongExtra("extra_training_id", 0));
        // The type extra is an ordinal. If missing it defaults to 0, the first constant; an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        viewModel.setTrainingType(TrainingType.values()[getIntent().getIntExtra("extra_training_type", 0)]);
        if (viewModel.getTrainingType() == TrainingType.PROMOTE) {
            // Promote sessions also carry a CourseType ordinal, with the same default and range
            // rule.
            viewModel.setCurrentTraining(CourseType.values()[getIntent().getIntExtra("extra_promote_type", 0)]);
        }
        // A duration of 0 or a missing one means untimed. For example, 60 gives hasTimer true and
        // TrainingTimer(60, true), while 0 gives TrainingTimer(0, false).
        int intExtra = getIntent().getIntExtra("EXTRA_TRAINING_DURATION", 0);
        boolean z = intExtra != 0;
        this.hasTimer = z;
        this.trainingTimer = new TrainingTimer(intExtra, z);
        TrainingMarker trainingTimer2 = this.trainingTimer;
        if (trainingTimer2 != null) {
            ((TrainingTimer) trainingTimer2).remainingTime.observe(this, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object o1) {
                    Integer time = (Integer) o1;
                    kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener = TrainingBaseActivity.this.getTimeListener();
                    Intrinsics.checkNotNullExpressionValue(time, "time");
                    listener.invoke(time);
                    // Every value reaches the time listener first. A 0 from an untimed session is
                    // ignored, so only a timed countdown reaching 0 calls onTimerFinished and
                    // finishes the task.
                    if (TrainingBaseActivity.this.isTimed() && time.intValue() == 0) {
                        TrainingBaseActivity.this.onTimerFinished();
                    }
                }
            });
            // Timer-mode observer, registered before the other streams so the timer follows the
            // task events from the start.
            getEvents().observe(this, new TrainingEventObserver(0, this));
            getBaseTrainingViewModel().getLoading().observe(this, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object o1) {
                    Boolean showLoading = (Boolean) o1;
                    Intrinsics.checkNotNullExpressionValue(showLoading, "showLoading");
                    if (showLoading) {
                        TrainingBaseActivity.showLoading(TrainingBaseActivity.this);
                    } else {
                        TrainingBaseActivity.hideLoading(TrainingBaseActivity.this);
                    }
                }
            });
            final class ScoreObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o1) {
                    Integer reward = (Integer) o1;
                    int rewardValue = reward;
                    boolean isTraining = false;
                    // A positive reward is reported to NavigationManager before the dialog
                    // decision; 0 or less is not.
                    if (Intrinsics.compare(rewardValue, 0) > 0) {
                        NavigationManager.INSTANCE.onRewardReceived();
                    }
                    // For example, with no headband contact a reward of 0 closes through the
                    // timeout action without a result dialog. A reward of 3 shows the dialog even
                    // without contact.
                    if (!TrainingBaseActivity.this.isHeadbandContacted() && Intrinsics.compare(reward.intValue(), 0) <= 0) {
                        TrainingBaseActivity.this.getTimeoutAction().invoke();
                    } else {
                        boolean trainingType = TrainingBaseActivity.this.getBaseTrainingViewModel().getTrainingType() == TrainingType.TRAINING ? true : isTraining;
                        TrainingBaseActivity activity = TrainingBaseActivity.this;
                        Intrinsics.checkNotNullExpressionValue(reward, "reward");
                        activity.showResultDialog(reward.intValue(), trainingType);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ScoreObserver() {
                    super(1);
                }
            }
            // Score and error publishers are subscribed with Lifecycle.State.STARTED;
            // startTraining uses RESUMED for the headband streams.
            AppUtilsKt.subscribeWithLife(getBaseTrainingViewModel().getScorePublisher(), this, Lifecycle.State.STARTED, null, null, null, new ScoreObserver());
            final class ErrorMessageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o1) {
                    String errorMsg = (String) o1;
                    TrainingBaseActivity activity = TrainingBaseActivity.this;
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "errorMsg");
                    TrainingBaseActivity.showErrorDialog(activity, errorMsg);
                    return kotlin.Unit.INSTANCE;
                }

                public ErrorMessageObserver() {
                    super(1);
                }
            }
            AppUtilsKt.subscribeWithLife(getBaseTrainingViewModel().getMessagePublisher(), this, Lifecycle.State.STARTED, null, null, null, new ErrorMessageObserver());
            // The activity-mode observer is registered last, after the timer-mode one on the same
            // LiveData.
            getEvents().observe(this, new TrainingEventObserver(1, this));
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("trainingTimer");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrainingMarker trainingMarker = this.trainingTimer;
        if (trainingMarker != null) {
            // The timer is stopped before the sound pool is released. The pool cannot play
            // after this.
            kotlinx.coroutines.CoroutineScopeKt.cancel((TrainingTimer) trainingMarker, null);
            this.soundPlayer.soundPool.release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingTimer");
        throw null;
    }

    @Override
    public View findCachedView(int i) {
        // A null from findViewById is stored too, but a stored null fails the check below and is
        // looked up again on the next call.
        if (this.viewCache == null)
            this.viewCache = new HashMap<>();
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Shows the exit confirmation. The task pauses when the dialog appears, resumeReference sits
     * next to the continue text and aVar next to the exit text, and cancelling resumes the task.
     */
    public void finishTraining(kotlin.jvm.functions.Function0<kotlin.Unit> aVar) {
        String str = "negativeButtonAction";
        // A null action is rejected with Kotlin's null-parameter exception named
        // negativeButtonAction.
        if (aVar == null) {
            Intrinsics.checkNotNullParameter(aVar, str);
            throw null;
        }
        TrainingType trainingType = getBaseTrainingViewModel().getTrainingType();
        int messageId;
        // TRAINING and NORMAL_CLASS share the generic exit text; promote and evaluation sessions
        // get their own.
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
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Integer message = messageId;
        int continueTextId = StringIds.training_continue_evaluation;
        // A function reference to resumeTrainingTask; its name, owner and signature serve Kotlin
        // reflection.
        final class ResumeTrainingReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ((TrainingBaseActivity) receiver).resumeTrainingTask();
                return kotlin.Unit.INSTANCE;
            }

            public ResumeTrainingReference(TrainingBaseActivity activity) {
                super(0, activity);
            }

            @Override
            public final String getName() {
                return "resumeTrainingTask";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrainingBaseActivity.class);
            }

            @Override
            public final String getSignature() {
                return "resumeTrainingTask()V";
            }
        }
        ResumeTrainingReference resumeReference = new ResumeTrainingReference(this);
        int confirmExitId = StringIds.training_confirm_exit;
        Dialog confirmDialog = new ConfirmDialog(this, null, message, null, continueTextId, confirmExitId,
                resumeReference, aVar, null, true, 266);
        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                TrainingBaseActivity.this.onDialogShown();
            }
        });
        // Cancel resumes the task just as the continue action does, so the pause from onShow is
        // undone either way.
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                TrainingBaseActivity.this.resumeTrainingTask();
            }
        });
        confirmDialog.show();
    }

    public void hideHeadbandDialog() {
        // Acts only while the dialog holds the task paused. The task is resumed before the dialog
        // is dismissed.
        if (isTrainingPaused()) {
            this.trainingPaused = false;
            resumeTrainingTask();
            getHeadbandNotContactedDialog().dismiss();
        }
    }

    /**
     * These presenter hooks forward to the TrainingTask; onPause and onResume call the pause and
     * resume ones.
     */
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
        // Before the task starts, back goes straight to the dispatcher. Afterwards the exit dialog
        // asks first, and only its exit action forwards the back press.
        if (isStarted()) {
            final class BackPressedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    TrainingBaseActivity.dispatchBackPressed(TrainingBaseActivity.this);
                    return kotlin.Unit.INSTANCE;
                }

                public BackPressedAction() {
                    super(0);
                }
            }
            finishTraining(new BackPressedAction());
        } else {
            getOnBackPressedDispatcher().onBackPressed();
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

    /**
     * Does nothing when no EvaluationService is registered, or when its custom report gives no
     * postcard.
     */
    public void openEvaluationReport() {
        EvaluationService evaluationService = NavigationManager.INSTANCE.evaluationService;
        if (evaluationService != null) {
            EvaluationService router = evaluationService;
            Postcard postcard;
            if (router.hasCustomReport()) {
                postcard = router.getCustomReportPostcard();
                if (postcard == null) {
                    return;
                }
            } else {
                // The default evaluation report route carries the serial number and report URL as
                // extras.
                postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/report/evaluation").withString("extra_evaluation_serial_no", router.getSerialNo())
                        .withString("extra_report_url", router.getReportUrl());
                Intrinsics.checkNotNullExpressionValue(postcard, "ARouter.getInstance().bu\u2026epository.getReportUrl())");
            }
            AppUtilsKt.navigate(postcard, this);
        }
    }

    public void pausePresenter() {
        this.trainingTask.pauseTask();
    }

    /**
     * Uploads an empty record list. endTraining calls it, and so does the retry dialog's button.
     */
    public void resetTrainingTask() {
        getBaseTrainingViewModel().uploadTrainingRecord(Collections.emptyList());
    }

    public void resumePresenter() {
        this.trainingTask.resumeTask();
    }

    public void showHeadbandDialog() {
        // The volume listener gets 0.0 on every call, even when the dialog is already showing.
        getVolumeListener().invoke(0.0);
        // The dialog shows once until hidden: showing it pauses the task first.
        if (!isTrainingPaused()) {
            this.trainingPaused = true;
            onDialogShown();
            getHeadbandNotContactedDialog().show();
        }
    }

    /**
     * The activity's own contacted flag and score are passed next to the reward i.
     */
    public void showResultDialog(int i, boolean z) {
        boolean headbandContacted = isHeadbandContacted();
        int score = getScore();
        boolean isTraining = getBaseTrainingViewModel().getTrainingType() == TrainingType.TRAINING;
        ResultDialogAction reportAction = new ResultDialogAction(0, this);
        ResultDialogAction closeAction = new ResultDialogAction(1, this);
        CharSequence description = getBaseTrainingViewModel().buildDescription(isWithSummary());
        AlertDialog resultDialog = new ResultDialog(this, headbandContacted, score, i, description, isTraining, reportAction, closeAction);
        resultDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                TrainingSoundPlayer player = TrainingBaseActivity.this.getSoundPlayer();
                // Plays only if a TRAINING_SCORE entry exists in the player's sound map; a missing
                // key plays nothing.
                SoundPlayer.SoundResource sound = player.sounds.get("TRAINING_SCORE");
                if (sound != null) {
                    SoundPlayer.playDefault(player, sound, false, 2, null);
                }
            }
        });
        resultDialog.show();
    }

    public final void showRetryDialog(String s) {
        final class RetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                TrainingBaseActivity.this.resetTrainingTask();
                return kotlin.Unit.INSTANCE;
            }

            public RetryAction() {
                super(0);
            }
        }
        // Not cancelable. The retry button runs resetTrainingTask again, uploading the empty
        // record list once more.
        Dialog dialog = new ConfirmDialog(this, null, null, s, StringIds.base_retry, 0, new RetryAction(), null, null, true, 422);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * No headband simulation in this app: a mock headband (QA) feeds the same streams.
     */
    public boolean isSimulationMode() {
        return false;
    }

    /**
     * Logs, then subscribes to the headband streams unless simulation mode is on. Marks the record
     * start in every case, even when no HeadbandService is registered.
     */
    public void startTraining() {
        com.orhanobut.logger.Logger.d("onTrainingStarted");
        if (isSimulationMode()) {
            NavigationManager.INSTANCE.startSimulation();
        } else {
            HeadbandService headbandService = NavigationManager.INSTANCE.headbandService;
            if (headbandService != null) {
                // Each subscription is tied to RESUMED and added to disposables, so endTraining
                // can drop all of them at once.
                RxExtensionsKt.addAllTo(AppUtilsKt.subscribeWithLife(headbandService.getAttentionStream(), this, Lifecycle.State.RESUMED, null, null, null, new EntryValueAction(this, headbandService)), this.disposables);
                RxExtensionsKt.addAllTo(AppUtilsKt.subscribeWithLife(headbandService.getPointStream(), this, Lifecycle.State.RESUMED, null, null, null, new SubmitEntryAction(this, headbandService)), this.disposables);
                // Only the contact stream has an error handler.
                RxExtensionsKt.addAllTo(AppUtilsKt.subscribeWithLife(headbandService.observeLowBattery(), this, Lifecycle.State.RESUMED, null, null, new ActionStartHandler(this), new ContactedStateHandler(this)), this.disposables);
            }
        }
        getBaseTrainingViewModel().markRecordStart();
    }
}
