/*
 * Global layout listener that judges soft keyboard visibility by comparing the view's height with
 * the window's visible display frame. It calls onShown or onHidden on every layout pass, so either
 * callback can fire repeatedly without any change.
 */
package app.common.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听 softinput 键盘弹出和缩起
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 onShown;
    public final kotlin.jvm.functions.Function0 onHidden;

    public KeyboardVisibilityListener(View view, kotlin.jvm.functions.Function0 onShown, kotlin.jvm.functions.Function0 onHidden) {
        this.view = view;
        this.onShown = onShown;
        this.onHidden = onHidden;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int visibleDisplayHeight = rect.height();
        int layoutHeight = view.getHeight();
        // A gap of more than 200 pixels counts as keyboard up: a view height of 1920 with a
        // visible frame of 1100 gives 820, so onShown runs.
        boolean hidden = layoutHeight - visibleDisplayHeight > 200;
        if (hidden) {
            onShown.invoke();
        } else {
            onHidden.invoke();
        }
    }
}
