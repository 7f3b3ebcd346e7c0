package tech.velvivan.focuscourse.preference.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b0.e_2;
import b0.g;
import b0.o.c.k;
import b0.o.c.l;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import app.BaseActivity;
import app.core.course.preference.R;
import app.preference.model.VersionModel;
import app.preference.viewmodel.AboutViewModel;

import java.util.Arrays;
import java.util.HashMap;

import y.u.w;

/**
 * Shows this build's version and checks for a newer one. A newer build gets a red dot and a link
 * to VersionDialogActivity.
 */
public final class AboutActivity extends BaseActivity {
    public static final f[] $$delegatedProperties;
    public final b0.c aboutViewModel$delegate;
    public HashMap _$_findViewCache;

    static {
        f[] properties = new f[1];
        n property = new n(t.a(AboutActivity.class), "aboutViewModel",
                "getAboutViewModel()Ltech/velvivan/focuscourse/preference/viewmodels/AboutViewModel;");
        t.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public AboutActivity() {
        super();
        AboutNullProvider parameters = AboutNullProvider.INSTANCE;
        // The view model comes from the factory with this activity as owner, no qualifier, no
        // extras, and parameters that supply null.
        this.aboutViewModel$delegate = w.a(new AboutViewModelFactory(this, null, parameters, null));
    }

    public final void onVersionChanged(VersionModel versionModel) {
        int versionCode = versionModel.versionCode;
        // Newer than this build (3.0.4)
        if (versionCode > 3004) {
            Drawable drawable = getDrawable(R.drawable.preference_red_dot);
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the dot is first sized to
                // its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
                k.a((Object) appCompatTextView, "tv_new_version");
                appCompatTextView.setCompoundDrawablePadding(e0.c.c.j.b.a(this, 16.0F));
                ((AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version))
                        .setCompoundDrawables(drawable, null, null, null);
            }
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
            k.a((Object) appCompatTextView2, "tv_new_version");
            // The format string receives the newer build's versionName, not this build's.
            appCompatTextView2.setText(getString(R.string.preference_new_version_format, new Object[]{versionModel.versionName}));
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_version_update);
            k.a((Object) appCompatTextView3, "tv_version_update");
            appCompatTextView3.setOnClickListener(new View.OnClickListener() {
                // Starts at 0, so the first click always goes through. Each listener keeps its own
                // one-second window.
                public long lastClickTime;

                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore repeated clicks within one second
                    if (currentTimeMillis - lastClickTime > 1000) {
                        lastClickTime = currentTimeMillis;
                        Context context = AboutActivity.this;
                        e_2[] pairs = new e_2[1];
                        pairs[0] = new e_2<>("extra_version_model", versionModel);
                        Intent intent = new Intent(context, VersionDialogActivity.class);
                        if (!(pairs.length == 0)) {
                            intent.putExtras(x.a.a.b.a.a(Arrays.copyOf(pairs, pairs.length)));
                        }
                        context.startActivity(intent);
                    }
                }
            });
            return;
        }
        ((AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version)).setCompoundDrawables(null, null, null, null);
        // Not newer: the dot is removed and the latest-version text is shown.
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) _$_findCachedViewById(R.id.tv_new_version);
        k.a((Object) appCompatTextView4, "tv_new_version");
        appCompatTextView4.setText(getString(R.string.preference_latest_version));
    }

    /**
     * Used by the error handler in onCreate. Clears the dot so a newer-version state does not
     * linger beside the error text.
     */
    public static final void showVersionError(AboutActivity activity) {
        ((AppCompatTextView) activity._$_findCachedViewById(R.id.tv_new_version)).setCompoundDrawables(null, null, null, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) activity._$_findCachedViewById(R.id.tv_new_version);
        k.a((Object) appCompatTextView, "tv_new_version");
        appCompatTextView.setText(activity.getString(R.string.preference_check_version_error));
    }

    public static final void access$onVersionChanged(AboutActivity activity, VersionModel versionModel) {
        activity.onVersionChanged(versionModel);
    }

    public final AboutViewModel getAboutViewModel() {
        b0.c delegate = this.aboutViewModel$delegate;
        f property = $$delegatedProperties[0];
        return (AboutViewModel) ((g) delegate).a();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The cache is built on first use. A missing view is stored as null, so it is looked up
        // again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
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
        k.a((Object) appCompatTextView, "tv_version_name");
        // "3.0.4" must stay in step with the 3004 compared in onVersionChanged. Otherwise the
        // screen would show one version and judge updates by another.
        appCompatTextView.setText(getString(R.string.preference_version_format, "3.0.4"));
        AppCompatTextView userAgreementView = (AppCompatTextView) _$_findCachedViewById(R.id.tv_user_agreement);
        k.a((Object) userAgreementView, "tv_user_agreement");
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
        appCompatTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserAgreementActivity.COMPANION.openWriteOffAgreement(AboutActivity.this);
            }
        });

        getAboutViewModel().getVersionLiveData().a(this, new y.m.w() {
            @Override
            public void a(Object value) {
                VersionModel versionModel = (VersionModel) value;
                k.a((Object) versionModel, "it");
                access$onVersionChanged(AboutActivity.this, versionModel);
            }
        });

        // Ignores the error message and always shows the generic check-failed text.
        final class VersionErrorHandler extends l implements b0.o.b.b {
            @Override
            public Object a(Object message) {
                showVersionError(AboutActivity.this);
                return b0.k.a;
            }

            public VersionErrorHandler() {
                super(1);
            }
        }
        e0.c.c.j.b.a(
                getAboutViewModel().getErrorSubject(), this, null, null, null, null,
                new VersionErrorHandler(), 30);
        // Runs last, after the version and error handlers are attached, so the check's outcome has
        // somewhere to go.
        getAboutViewModel().checkNewVersion();
    }
}
