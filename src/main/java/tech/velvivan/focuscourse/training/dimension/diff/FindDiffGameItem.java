package tech.velvivan.focuscourse.training.dimension.diff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.training.diff.FindDiffPreviewAdapter;
import app.training.diff.ItemProperty;

/**
 * 找差异 游戏的网格容器
 *
 */

public final class FindDiffGameItem extends RecyclerView {

    /**
     * Each call replaces the layout manager and adapter, giving a three-column vertical preview of
     * the given property.
     */
    public final void setUpWithItemProperty(ItemProperty property) {
        Context context = getContext();
        setLayoutManager(new GridLayoutManager(context, 3, 1, false));

        Context context1 = getContext();

        setAdapter(new FindDiffPreviewAdapter(context1, property));
        // Clickable and focusable so the whole grid can act as one selectable item.
        setClickable(true);
        setFocusable(true);
    }


    // Intercept all touch events so the cells don't receive them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // To be specific, Any Touch Events Will Be Intercepted
        return true;
    }


    // A press on the grid counts as a click on the whole item
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        // The click fires on press-down rather than on release. A null event or any other action
        // is not consumed.
        if (e == null || e.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            performClick();
            return true;
        }

    }

    /**
     * All constructors end in the three-argument form with defStyleAttr 0.
     */
    public FindDiffGameItem(Context context) {
        this(context, null);
    }

    public FindDiffGameItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindDiffGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
