/*
 * Shows the app's version screen: onCreate fills in the current version name, wires the agreement
 * links, observes the view model's version data and error subject, then asks the view model to
 * check for a new version. Each version value goes through onVersionChanged, which either marks a
 * newer release with a red dot and a tap target for the update dialog, or shows the latest-version
 * text. An error goes through showVersionError. Views come from a per-activity id cache, and the
 * view model is built lazily on first use.
 */
package tech.velvivan.focuscourse.preference.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.BaseActivity;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.course.preference.R;
import app.preference.model.VersionModel;
import app.preference.viewmodel.AboutViewModel;

import java.util.HashMap;

import kotlin.LazyKt;

public final class AboutActivity extends BaseActivity {
    /**
     * Holds the single property reference for aboutViewModel; the static block fills it and
     * getAboutViewModel indexes it.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created in the constructor but not resolved until getAboutViewModel first reads it, which
     * happens in onCreate.
     */
    public final kotlin.Lazy aboutViewModel$delegate;
    /**
     * Maps view ids to views; it starts null and is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AboutActivity.class), "aboutViewModel",
                "getAboutViewModel()Ltech/velvivan/focuscourse/preference/viewmodels/AboutViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public AboutActivity() {
        super();
        AboutNullProvider parameters = AboutNullProvider.INSTANCE;
        // Defers view model creation to AboutViewModelFactory, passing this activity as owner, no
        // qualifier or extras, and the null-returning parameters supplier.
        this.aboutViewModel$delegate = LazyKt.lazy(new AboutViewModelFactory(this, null, parameters, null));
    }

    public final void onVersionChanged(VersionModel versionModel) {
        // A code of 3005 takes the branch below and shows the dot and update link; 3004 or lower
        // skips to the latest-version text after it.
        long versionCode = versionModel.versionCode;
        // Newer than this build (3.0.4)
        if (versionCode > 3004) {
            Drawable drawable = getDrawable(R.drawable.preference_red_dot);
            // getDrawable may return null; then the dot is skipped, but the text and click target
            // are still set.
            if (drawable != null) {
                // Compound drawables need bounds before setCompoundDrawables; here the bounds are
                // the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_new_version");
                // Puts 16 dp, converted to pixels, between the dot and the text.
                appCompatTextView.setCompoundDrawablePadding(AppUtilsKt.dpToPxInt(this, 16.0F));
                ((AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version))
                        .setCompoundDrawables(drawable, null, null, null);
            }
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tv_new_version");
            appCompatTextView2.setText(getString(R.string.preference_new_version_format, new Object[]{versionModel.versionName}));
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_version_update);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tv_version_update");
            // Each accepted tap opens VersionDialogActivity and passes the version model along.
            appCompatTextView3.setOnClickListener(new View.OnClickListener() {
                public long lastClickTime;

                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore repeated clicks within one second
                    if (currentTimeMillis - lastClickTime > 1000) {
                        lastClickTime = currentTimeMillis;
                        Context context = AboutActivity.this;
                        Intent intent = new Intent(context, VersionDialogActivity.class);
                        // The extra key extra_version_model is the name under which the model
                        // reaches VersionDialogActivity.
                        intent.putExtra("extra_version_model", versionModel);
                        context.startActivity(intent);
                    }
                }
            });
            // Returning here keeps the latest-version text below from overwriting the new-version
            // text.
            return;
        }
        ((AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version)).setCompoundDrawables(null, null, null, null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tv_new_version");
        appCompatTextView4.setText(getString(R.string.preference_latest_version));
    }

    /**
     * Static so the error handler in onCreate can call it with the activity; it clears the dot and
     * replaces the label with the check-failed string.
     */
    public static final void showVersionError(AboutActivity activity) {
        ((AppCompatTextView) activity._$_findCachedViewById(R.id.tv_new_version)).setCompoundDrawables(null, null, null, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) activity._$_findCachedViewById(R.id.tv_new_version);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_new_version");
        appCompatTextView.setText(activity.getString(R.string.preference_check_version_error));
    }

    public static final void access$onVersionChanged(AboutActivity activity, VersionModel versionModel) {
        activity.onVersionChanged(versionModel);
    }

    public final AboutViewModel getAboutViewModel() {
        kotlin.Lazy delegate = this.aboutViewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        // Lazy.getValue runs AboutViewModelFactory.invoke on the first call and returns the same
        // instance afterwards.
        return (AboutViewModel) delegate.getValue();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A view that findViewById could not find is stored as null, so later lookups for that id
        // search again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preference_activity_about);
        setupToolbar();
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_version_name);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tv_version_name");
        // The shown version name is fixed text and does not depend on what the view model reports.
        appCompatTextView.setText(getString(R.string.preference_version_format, "3.0.4"));
        AppCompatTextView userAgreementView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_user_agreement);
        Intrinsics.checkNotNullExpressionValue(userAgreementView, "tv_user_agreement");
        // Opens the user agreement through UserAgreementActivity's companion.
        userAgreementView.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within one second
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    UserAgreementActivity.COMPANION.openUserAgreement(AboutActivity.this);
                }
            }
        });
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_write_off_agreement);
        // Each tap opens the write-off agreement through the same companion.
        appCompatTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserAgreementActivity.COMPANION.openWriteOffAgreement(AboutActivity.this);
            }
        });

        // Registered before checkNewVersion so the check's result reaches this observer; each
        // value is checked for null and handed to onVersionChanged.
        getAboutViewModel().getVersionLiveData().observe(this, new Observer<VersionModel>() {
            @Override
            public void onChanged(VersionModel value) {
                VersionModel versionModel = value;
                Intrinsics.checkNotNullExpressionValue(versionModel, "it");
                access$onVersionChanged(AboutActivity.this, versionModel);
            }
        });

        // Adapts showVersionError to the one-argument function that subscribeWithLife expects; the
        // emitted value is ignored.
        final class VersionErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object message) {
                showVersionError(AboutActivity.this);
                return Unit.INSTANCE;
            }

            public VersionErrorHandler() {
                super(1);
            }
        }
        // Subscribes to the error subject with this activity and Lifecycle.State.STARTED, passing
        // null for the three optional arguments.
        AppUtilsKt.subscribeWithLife(
                getAboutViewModel().getErrorSubject(), this, Lifecycle.State.STARTED, null, null, null,
                new VersionErrorHandler());
        // Starts the check last, after both result paths are wired.
        getAboutViewModel().checkNewVersion();
    }
}
