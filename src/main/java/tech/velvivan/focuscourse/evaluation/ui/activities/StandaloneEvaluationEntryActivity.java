/*
 * Runs the form screen at route "/evaluation/standalone_evaluation_entry", which collects a name,
 * mobile number, age and gender plus agreement consent. The start button validates the fields and
 * passes them to EvaluationEntryViewModel.addEvaluation. The view model's loading, error and
 * evaluation-code streams then drive a loading dialog, a custom toast, and navigation to
 * "/evaluation/main", whose callback clears the form. Views are read through the findCachedView
 * memo, and the view model and code dialog are built lazily on first access. Creating the screen
 * also disconnects any headband service, and the back key needs two presses to exit.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import app.BaseActivity;
import app.common.ui.ArrivalCallback;
import app.AppManager;
import evaluation.ui.entry.DropDownDismissListener;
import evaluation.ui.entry.GenderSelectAction;
import tech.velvivan.focuscourse.evaluation.R;
import evaluation.gender.Gender;
import app.gender.popup.EvaluationCodeDialog;
import app.gender.popup.GenderPopupWindow;
import tech.velvivan.focuscourse.evaluation.viewmodels.EvaluationEntryViewModel;
import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import evaluation.ui.entry.PresenterFactory;
import evaluation.ui.entry.ScopedClickSpan;
import evaluation.ui.entry.UserAgreementSpan;

@Route(path = "/evaluation/standalone_evaluation_entry")
public final class StandaloneEvaluationEntryActivity extends BaseActivity {

    /**
     * Index 0 refers to entryViewModel and index 1 to evaluationCodeDialog. The static block fills
     * the array, and the two getters read the entry matching their Lazy.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Built from PresenterFactory in the constructor. The dialog itself is created on the first
     * getEvaluationCodeDialog call.
     */
    public final Lazy evaluationCodeDialogLazy;
    /**
     * Holds a ViewModelInjector, so the Koin lookup for the view model happens on the first
     * getEntryViewModel call and is reused after that.
     */
    public final Lazy entryViewModelLazy;

    /**
     * Maps boxed view ids to views. Created on the first findCachedView call.
     */
    public HashMap viewCache14;
    public Job clickJob;
    /**
     * Job of the latest code-dialog coroutine launched by ClickDispatcher index 0. It is null
     * until the first cartoon click.
     */
    public Job pendingJob;
    /**
     * These three constants back isTtsSwitchEnabled, isHideKeyboardOnTouch and isTtsEnabled
     * respectively, so all three getters return true.
     */
    public final boolean allowsBackExit = true;
    public final boolean showsToolbar = true;
    public final boolean immersiveMode = true;
    /**
     * Milliseconds of the last back press that did not exit. It starts at 0, so the first press
     * always gives a gap far above 3000 and shows the toast.
     */
    public long lastBackPressedAt;
    /**
     * Default selection MALE. It is passed to the gender popup, sent to addEvaluation, and its
     * label fills a blank gender field during validation.
     */
    public Gender gender = Gender.MALE;
    public int retryCount;
    public int previousCode;
    /**
     * Runs when the TTS switch turns on. The default speaks evaluation_entry_tts, and
     * setSwitchOnListener replaces it.
     */
    public Function0<Unit> ttsAction;
    @Deprecated
    public static final Companion companion;

    public StandaloneEvaluationEntryActivity() {
        // Passes this activity as owner, a null qualifier, NullProvider as ownerFactory and null
        // parameters.
        entryViewModelLazy = kotlin.LazyKt.lazy(new ViewModelInjector(this, null, NullProvider.INSTANCE, null));
        evaluationCodeDialogLazy = kotlin.LazyKt.lazy(new PresenterFactory(this));
        ttsAction = () -> {
            speakResource(R.string.evaluation_entry_tts);
            return Unit.INSTANCE;
        };
    }

    // Caches looked-up views by id.
    @Override
    public View findCachedView(int viewId) {

        if (viewCache14 == null) {
            viewCache14 = new HashMap<>();
        }

        View view = (View) viewCache14.get(viewId);

        // A null lookup is stored as null and reads back as null. So an id missing from the layout
        // is searched again with findViewById on every call.
        if (view == null) {
            view = findViewById(viewId);
            viewCache14.put(viewId, view);
        }

        return view;
    }

    @Override
    public boolean isHideKeyboardOnTouch() {
        return this.showsToolbar;
    }

    @Override
    public void onContentChanged() {
        // Runs after the content view is attached, so the card exists here. The anchor is set
        // before the base class handles the change.
        CardView container =
                (CardView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.card_container);
        this.setAnchorView(container);
        super.onContentChanged();
    }

    @Override
    public boolean isTtsEnabled() {
        return immersiveMode;
    }

    @Override
    public Function0<Unit> getSwitchOnListener() {
        return this.ttsAction;
    }

    @Override
    public void setSwitchOnListener(Function0<Unit> listener) {
        this.ttsAction = listener;
    }

    @Override
    public boolean isTtsSwitchEnabled() {
        return this.allowsBackExit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findCachedView call below reads views from this layout.
        this.setContentView(R.layout.evaluation_activity_standalone_entry);
        this.hideFocusBall();
        TextView textTitle = (AppCompatTextView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.text_title);
        // LinkMovementMethod lets ClickableSpans react to taps, which the ScopedClickSpan added
        // below depends on.
        textTitle.setMovementMethod(LinkMovementMethod.getInstance());
        TextView titleView = (AppCompatTextView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.text_title);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        AppCompatTextView titleSource = (AppCompatTextView) this.findCachedView(R.id.text_title);
        // The span range 0 to 2 requires the layout's title text to be at least two characters
        // long. Otherwise setSpan throws IndexOutOfBoundsException.
        titleBuilder.append(AppUtilsKt.textOf(titleSource));
        // Clickable span over the first two characters of the title.
        titleBuilder.setSpan(new ScopedClickSpan(this), 0, 2, 18);
        titleView.setText(titleBuilder);
        int color = ContextCompat.getColor(this, R.color.base_colorPrimary);
        TextView textUserAgreement = (AppCompatTextView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.tv_user_agreement);
        textUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        TextView agreementView = (AppCompatTextView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.tv_user_agreement);
        SpannableStringBuilder agreementBuilder = new SpannableStringBuilder();
        // append returns the same builder, so agreementText and agreementBuilder are one object.
        SpannableStringBuilder agreementText = agreementBuilder.append(this.getText(R.string.evaluation_agree));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // start and linkStart both take the length after the agree text. Both spans therefore
        // cover only the appended agreement text: for example, a 6-character agree text and a
        // 4-character link give both spans the range 6 to 10.
        int start = agreementText.length();
        UserAgreementSpan agreementSpan = new UserAgreementSpan();
        int linkStart = agreementText.length();
        agreementText.append(this.getString(R.string.evaluation_user_agreement));
        agreementText.setSpan(agreementSpan, linkStart, agreementText.length(), 17);
        agreementText.setSpan(colorSpan, start, agreementText.length(), 17);
        agreementView.setText(agreementBuilder);
        // Disconnects the headband service, if one is set, each time this screen is created.
        HeadbandService headbandService = NavigationManager.INSTANCE.headbandService;
        if (headbandService != null) {
            headbandService.disconnect();
        }
        ImageView imageView = (ImageView) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.img_cartoon);
        // Index 0 cancels any running code-dialog coroutine and launches a new one.
        imageView.setOnClickListener(new ClickDispatcher(0, this));
        TextView editMobile = (TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_mobile);
        // This watcher and the two below clear their layout's error as soon as the field is
        // edited, removing the message validateInput set.
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextInputLayout inputLayout = (TextInputLayout) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_mobile_layout);
                inputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView editName = (TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_name);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextInputLayout inputLayout = (TextInputLayout) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_name_layout);
                inputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView editAge = (TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_age);
        editAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextInputLayout inputLayout = (TextInputLayout) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_age_layout);
                inputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextInputEditText editGender = (TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_gender);
        // Index 1 opens the gender popup under this field.
        editGender.setOnClickListener(new ClickDispatcher(1, this));
        View btnStart = (AppCompatButton) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.btn_start_evaluation);
        btnStart.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own timestamp starting at 0, so the first click always passes.
            // For example, clicks at 5000 and 5800 ms keep only the first.
            public long lastClickTime;

            @Override
            public void onClick(View it) {
                long currentTime = System.currentTimeMillis();
                // Ignore clicks within one second of the previous one.
                if (currentTime - this.lastClickTime > 1000) {
                    this.lastClickTime = currentTime;
                    // addEvaluation is called only when every check passes. Validation may also
                    // fill in the gender field.
                    if (StandaloneEvaluationEntryActivity.validateInput(StandaloneEvaluationEntryActivity.this)) {
                        // Arguments go in the order name, mobile, gender, age. Gender comes from
                        // the field, not from the text box.
                        StandaloneEvaluationEntryActivity.this.getEntryViewModel().addEvaluation(AppUtilsKt.textOf((TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_name)), AppUtilsKt.textOf((TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_mobile)), StandaloneEvaluationEntryActivity.this.gender, AppUtilsKt.textOf((TextInputEditText) StandaloneEvaluationEntryActivity.this.findCachedView(R.id.edit_age)));
                    }
                }

            }
        });
        this.getEntryViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                Boolean it = (Boolean) value;
                if (it) {
                    StandaloneEvaluationEntryActivity.this.showLoadingDialog();
                } else {
                    StandaloneEvaluationEntryActivity.this.hideLoadingDialog();
                }

            }
        });
        // Each error message is shown with the custom toast, and only while the activity is at
        // least STARTED.
        AppUtilsKt.subscribeWithLife(this.getEntryViewModel().getErrorSubject(), this, Lifecycle.State.STARTED, null, null, null, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                StandaloneEvaluationEntryActivity.accessShowToast(StandaloneEvaluationEntryActivity.this, it);
                return Unit.INSTANCE;
            }
        });
        // Each emitted evaluation code opens the evaluation main screen with that code as its
        // serial number.
        this.getEntryViewModel().getEvaluationCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                String it = (String) value;
                StandaloneEvaluationEntryActivity.this.openEvaluationMain(it);
            }
        });
        // Asks the view model to check for a new version on every creation.
        this.getEntryViewModel().checkNewVersion();
    }

    public final void openHeadbandMain() {
        // Navigates with this activity as context. If the route is intercepted,
        // HeadbandNavigationCallback opens the info page instead.
        ARouter.getInstance().build("/headband/main").navigation(this, new HeadbandNavigationCallback());
    }

    public final void showToast(String content) {
        // Builds a toast from an inflated custom layout. Duration 0 is Toast.LENGTH_SHORT.
        Toast toast = new Toast(this.getApplicationContext());
        toast.setDuration(0);
        toast.setView(this.getLayoutInflater().inflate(R.layout.evaluation_layout_custom_toast, null));
        View view = toast.getView();
        TextView contentView = (AppCompatTextView) view.findViewById(R.id.tv_toast_content);
        contentView.setText(content);
        toast.show();
    }

    /**
     * Static accessor for the lazily created code dialog. The first call builds it through
     * PresenterFactory.
     */
    public static final EvaluationCodeDialog getEvaluationCodeDialog(StandaloneEvaluationEntryActivity activity) {
        Lazy lazy = activity.evaluationCodeDialogLazy;
        KProperty property = $$delegatedProperties[1];
        return (EvaluationCodeDialog) lazy.getValue();
    }

    /**
     * Returns the lazily resolved view model. The first call triggers ViewModelInjector.
     */
    public final EvaluationEntryViewModel getEntryViewModel() {
        Lazy lazy = this.entryViewModelLazy;
        KProperty property = $$delegatedProperties[0];
        return (EvaluationEntryViewModel) lazy.getValue();
    }

    /**
     * Checks run in a fixed order (name, mobile, age, agreement) and stop at the first failure, so
     * one click shows at most one error. For example, a blank name and a blank age show only the
     * name error. Blank means empty or whitespace only, and age is checked only for blankness.
     */
    public static final boolean validateInput(StandaloneEvaluationEntryActivity activity) {
        TextInputEditText editName = (TextInputEditText) activity.findCachedView(R.id.edit_name);
        if (StringsKt.isBlank(AppUtilsKt.textOf(editName))) {
            TextInputLayout nameLayout = (TextInputLayout) activity.findCachedView(R.id.edit_name_layout);
            nameLayout.setError(activity.getString(R.string.evaluation_blank_name));
            return false;
        } else {
            TextInputEditText editMobile = (TextInputEditText) activity.findCachedView(R.id.edit_mobile);
            if (StringsKt.isBlank(AppUtilsKt.textOf(editMobile))) {
                TextInputLayout mobileLayout = (TextInputLayout) activity.findCachedView(R.id.edit_mobile_layout);
                mobileLayout.setError(activity.getString(R.string.evaluation_blank_mobile));
                return false;
            } else {
                TextInputEditText editAge = (TextInputEditText) activity.findCachedView(R.id.edit_age);
                if (StringsKt.isBlank(AppUtilsKt.textOf(editAge))) {
                    TextInputLayout ageLayout = (TextInputLayout) activity.findCachedView(R.id.edit_age_layout);
                    ageLayout.setError(activity.getString(R.string.evaluation_invalid_age));
                    return false;
                } else {
                    CheckBox checkBox = (MaterialCheckBox) activity.findCachedView(R.id.cb_user_agreement);
                    if (!checkBox.isChecked()) {
                        String message = activity.getString(R.string.evaluation_check_user_agreement);
                        activity.showToast(message);
                        return false;
                    } else {
                        TextInputEditText editGender = (TextInputEditText) activity.findCachedView(R.id.edit_gender);
                        // A gender field the user never filled gets the current gender's label, so
                        // the default MALE shows as chosen.
                        if (StringsKt.isBlank(AppUtilsKt.textOf(editGender))) {
                            ((TextInputEditText) activity.findCachedView(R.id.edit_gender)).setText(activity.gender.getLabelRes());
                        }

                        // True also when gender was blank, because that field was just filled in.
                        return true;
                    }
                }
            }
        }
    }

    public static final void showGenderPopup(StandaloneEvaluationEntryActivity activity) {
        ((AppCompatImageView) activity.findCachedView(R.id.iv_drop_down)).animate().rotation(180.0F).start();
        // The current gender is passed so the popup can show it, and GenderSelectAction receives
        // the choice.
        PopupWindow popupWindow = new GenderPopupWindow(activity, new GenderSelectAction(activity), activity.gender);
        popupWindow.setOnDismissListener(new DropDownDismissListener(activity));
        // Anchored under the gender field with x offset 0 and a y offset of 12 dp converted to
        // pixels.
        popupWindow.showAsDropDown((TextInputEditText) activity.findCachedView(R.id.edit_gender), 0, AppUtilsKt.dpToPxInt(activity, 12.0F));
    }

    /**
     * Clearing the name, mobile and age fields fires their TextWatchers, which also clear any
     * error. The gender field is cleared, but the gender value stays set.
     */
    public static final void clearInputs(StandaloneEvaluationEntryActivity activity) {
        ((TextInputEditText) activity.findCachedView(R.id.edit_name)).setText("");
        ((TextInputEditText) activity.findCachedView(R.id.edit_mobile)).setText("");
        ((TextInputEditText) activity.findCachedView(R.id.edit_age)).setText("");
        ((TextInputEditText) activity.findCachedView(R.id.edit_gender)).setText("");
    }

    /**
     * Sends the code as extra "extra_evaluation_serial_no". The lambda given to ArrivalCallback
     * clears the form and unbinds the TTS service.
     */
    public final void openEvaluationMain(String serialNo) {
        ARouter.getInstance().build("/evaluation/main").withString("extra_evaluation_serial_no", serialNo)
                .navigation(this, new ArrivalCallback(() -> {
                    StandaloneEvaluationEntryActivity.clearInputs(this);
                    this.unbindTtsService();
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public void onBackPressed() {
        // A second back press within three seconds exits.
        if (System.currentTimeMillis() - this.lastBackPressedAt < 3000L) {
            // BaseActivity's appManager is this AppManager object.
            AppManager.INSTANCE.exitApp();
        } else {
            // Each press that does not exit restarts the window. For example, presses at 10000 and
            // 12500 ms exit (gap 2500), while a second press at 14000 ms shows the toast again.
            this.lastBackPressedAt = System.currentTimeMillis();
            // Duration 0 is the short toast length.
            Toast toast = Toast.makeText(this, R.string.base_click_twice_to_exit, 0);
            toast.show();
        }
    }

    /**
     * These static helpers forward to instance methods, so the listeners and callbacks can reach
     * them through the activity.
     */
    public static final void accessShowToast(StandaloneEvaluationEntryActivity activity, String message) {
        activity.showToast(message);
    }

    public static final void accessHideLoadingDialog(StandaloneEvaluationEntryActivity activity) {
        activity.hideLoadingDialog();
    }

    public static final void accessOpenEvaluationMain(StandaloneEvaluationEntryActivity activity, String serialNo) {
        activity.openEvaluationMain(serialNo);
    }

    public static final EvaluationEntryViewModel accessGetEntryViewModel(
            StandaloneEvaluationEntryActivity activity) {
        return activity.getEntryViewModel();
    }

    public static final void accessShowLoadingDialog(StandaloneEvaluationEntryActivity activity) {
        activity.showLoadingDialog();
    }

    static {
        // Builds the two property references that the getters read by index 0 and 1.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl entryViewModelRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StandaloneEvaluationEntryActivity.class), "entryViewModel",
                "getEntryViewModel()Ltech/velvivan/focuscourse/evaluation/viewmodels/EvaluationEntryViewModel;");
        Reflection.property1(entryViewModelRef);
        properties[0] = entryViewModelRef;
        PropertyReference1Impl evaluationCodeDialogRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StandaloneEvaluationEntryActivity.class), "evaluationCodeDialog",
                "getEvaluationCodeDialog()Ltech/velvivan/focuscourse/evaluation/ui/widgets/EvaluationCodeDialog;");
        Reflection.property1(evaluationCodeDialogRef);
        properties[1] = evaluationCodeDialogRef;
        $$delegatedProperties = properties;

        // The companion object has no members.
        companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
