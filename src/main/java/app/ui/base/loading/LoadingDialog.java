/*
 * Shows a loading dialog with a spinning image, using the wrapForAutoSize context and
 * base_DialogTheme. It starts the spin animation on show unless one is already attached to the
 * image.
 */
package app.ui.base.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.AnimRes;
import app.LayoutRes;
import app.ThemeRes;
import app.ViewIdConstants;
import app.util.AppUtilsKt;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(AppUtilsKt.wrapForAutoSize(context), ThemeRes.base_DialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.base_loading_dialog);
        // Touches outside the dialog do not dismiss it, while whether it can be cancelled is left
        // at the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show() comes first because the first show runs onCreate, which sets the content
        // view that img_loading is looked up in.
        super.show();
        // 避免重复启动加载动画
        ImageView imgLoading = (AppCompatImageView) findViewById(ViewIdConstants.img_loading);
        if (imgLoading.getAnimation() == null) {
            ((AppCompatImageView) findViewById(ViewIdConstants.img_loading)).startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    AnimRes.base_anim_loading
                )
            );
        }
    }
}
