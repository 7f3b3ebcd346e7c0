/*
 * Runs the feedback form: the user types a message and an optional contact, may attach images
 * picked from a content chooser, and submits. A picked image is copied into the cache directory
 * and sent to the view model's uploadScreenshot. Each string the view model then posts on its
 * message LiveData becomes a thumbnail in the images container. Submitting passes both texts to
 * submitFeedback, and the boolean posted on the submit result LiveData opens
 * FeedbackResultActivity. The view model is built lazily, and views come from a per-activity id
 * cache.
 */
package tech.velvivan.focuscourse.preference.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.AppRequestBuilder;
import androidx.lifecycle.Observer;

import app.BaseActivity;
import app.util.AppUtilsKt;
import kotlin.io.CloseableKt;
import app.core.course.preference.R;
import app.preference.viewmodel.FeedbackViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import kotlin.LazyKt;

import com.orhanobut.logger.Logger;

public final class FeedbackActivity extends BaseActivity {
    public static final KProperty[] $$delegatedProperties;
    @Deprecated
    public static final FeedbackCompanion COMPANION;
    /**
     * Thumbnail width, height and end margin are converted from 120, 120 and 30 dp to pixels once,
     * in the static block.
     */
    public static final int imageWidth;
    public static final int imageHeight;
    public static final int imageMargin;
    /**
     * Always true; isHideKeyboardOnTouch returns it.
     */
    public final boolean backEnabled = true;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedbackActivity.class), "feedbackViewModel",
                "getFeedbackViewModel()Ltech/velvivan/focuscourse/preference/viewmodels/FeedbackViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
        COMPANION = new FeedbackCompanion(null);
        imageWidth = AppUtilsKt.dpToPxInt(120.0F);
        imageHeight = AppUtilsKt.dpToPxInt(120.0F);
        imageMargin = AppUtilsKt.dpToPxInt(30.0F);
    }

    /**
     * Resolved on the first getFeedbackViewModel call, which the observers set up in onCreate
     * trigger.
     */
    public final kotlin.Lazy feedbackViewModel$delegate;
    public HashMap _$_findViewCache;

    public FeedbackActivity() {
        super();
        FeedbackNullProvider parameters = FeedbackNullProvider.INSTANCE;
        // Passes this activity as owner with no qualifier or extras; the view model is not built
        // until it is first read.
        this.feedbackViewModel$delegate = LazyKt.lazy(new FeedbackViewModelFactory(this, null, parameters, null));
    }

    public final FeedbackViewModel getFeedbackViewModel() {
        kotlin.Lazy delegate = this.feedbackViewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (FeedbackViewModel) delegate.getValue();
    }

    /**
     * Bridge the message observer uses to add a thumbnail.
     */
    public static final void access$addImage(FeedbackActivity feedbackActivity, String str) {
        feedbackActivity.addImageThumbnail(str);
    }

    /**
     * Bridge the submit click listener uses to reach the view model.
     */
    public static final FeedbackViewModel access$getViewModelOf(FeedbackActivity feedbackActivity) {
        FeedbackViewModel feedbackViewModel = feedbackActivity.getFeedbackViewModel();
        return feedbackViewModel;
    }

    /**
     * Builds a fixed-size ImageView, loads the given string into it through the app's request
     * manager, and inserts it at index 0, so the newest thumbnail comes first and earlier children
     * shift right.
     */
    public final void addImageThumbnail(String str) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        layoutParams.setMarginEnd(imageMargin);
        imageView.setLayoutParams(layoutParams);
        AppUtilsKt.requestManager(this).asDrawable().load(str).into(imageView);
        ((LinearLayout) _$_findCachedViewById(R.id.layout_images_container)).addView(
                imageView, 0);
        // For example, if the upload button is the only other child, the sixth thumbnail brings
        // the count to 7 and hides the button; earlier thumbnails leave it visible.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layout_images_container);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_images_container");
        // The container also holds the upload button
        if (linearLayout.getChildCount() > 6) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.img_upload);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_upload");
            // 8 is View.GONE, so the button no longer takes space in the layout.
            appCompatImageView.setVisibility(8);
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A missing view is cached as null, so that id is searched again on each call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 77 is the request code the upload click uses, and -1 is Activity.RESULT_OK, so cancelled
        // or unrelated results are ignored.
        if (requestCode == 77 && resultCode == -1) {
            try {
                // A result with no intent or no data is ignored.
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    // openInputStream throws FileNotFoundException when the uri cannot be opened;
                    // the outer catch logs it.
                    InputStream inputStream = getContentResolver().openInputStream(data);
                    // The copy is named after the current time in milliseconds inside the cache
                    // directory, so picks made in different milliseconds get different files.
                    File file = new File(getCacheDir(), String.valueOf(System.currentTimeMillis()));
                    // The MIME type reported by the content resolver; a null type becomes the
                    // empty string before upload.
                    String type = getContentResolver().getType(data);
                    if (inputStream != null) {
                        Throwable error = null;
                        try {
                            // Copies the stream into the file before uploading, so
                            // uploadScreenshot receives a local file rather than the content uri.
                            AppUtilsKt.copyFrom(file, inputStream);
                            FeedbackViewModel feedbackViewModel = getFeedbackViewModel();
                            if (type == null) {
                                type = "";
                            }
                            feedbackViewModel.uploadScreenshot(file, type);
                        } catch (Throwable e) {
                            // I/O errors during the copy or upload are logged and swallowed; any
                            // other throwable is recorded and rethrown.
                            if (e instanceof IOException) {
                                Logger.e("Copy to file error");
                            } else {
                                error = e;
                                throw e;
                            }
                        } finally {
                            // closeFinally closes the stream on every path, and when a rethrown
                            // error is set, a close failure is attached to it instead of replacing
                            // it.
                            CloseableKt.closeFinally(inputStream, error);
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                Logger.e("No such file");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preference_activity_feedback);
        setupToolbar();
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.img_upload);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "img_upload");
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within one second
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    Intent type = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
                    // Starts only when some activity can handle the intent; otherwise the tap does
                    // nothing.
                    if (type.resolveActivity(FeedbackActivity.this.getPackageManager()) != null) {
                        // The result comes back to onActivityResult under request code 77.
                        FeedbackActivity.this.startActivityForResult(type, 77);
                    }
                }
            }
        });
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.edit_feedback);
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edit_feedback");
        // Keeps the submit button enabled only while the feedback has at least 10 characters.
        appCompatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppCompatButton appCompatButton = (AppCompatButton) _$_findCachedViewById(R.id.btn_submit);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_submit");
                int length = 0;
                if (editable != null) {
                    length = editable.length();
                }
                // For example, 9 characters leave submit disabled and 10 enable it; a null
                // editable counts as 0.
                appCompatButton.setEnabled(length >= 10);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        AppCompatButton appCompatButton = (AppCompatButton) _$_findCachedViewById(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btn_submit");
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within one second
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    FeedbackViewModel viewModel = access$getViewModelOf(FeedbackActivity.this);
                    AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.edit_feedback);
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edit_feedback");
                    String textOf = AppUtilsKt.textOf(appCompatEditText);
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) _$_findCachedViewById(R.id.edit_contact);
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "edit_contact");
                    // Reads the feedback and contact texts at tap time and passes them in that
                    // order.
                    viewModel.submitFeedback(textOf, AppUtilsKt.textOf(appCompatEditText2));
                }
            }
        });

        // Each string posted here is treated as an image source and becomes a new thumbnail.
        getFeedbackViewModel().getMessageLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                String str = (String) value;
                Intrinsics.checkNotNullExpressionValue(str, "it");
                access$addImage(FeedbackActivity.this, str);
            }
        });
        // Each posted result, true or false, opens FeedbackResultActivity with that flag; this
        // activity is not finished and stays beneath it.
        getFeedbackViewModel().getSubmitResultLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                Boolean bool = (Boolean) value;
                Activity activity = FeedbackActivity.this;
                FeedbackResultActivity.ResultActivityNavigator resultActivityNavigator = FeedbackResultActivity.COMPANION;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                activity.startActivity(resultActivityNavigator.createIntent(activity, bool.booleanValue()));
            }
        });
    }

    @Override
    public boolean isHideKeyboardOnTouch() {
        // Reports true to BaseActivity's keyboard-hiding check.
        return this.backEnabled;
    }

    /**
     * Has no members; the static block creates COMPANION from it.
     */
    public static final class FeedbackCompanion {
        public FeedbackCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
