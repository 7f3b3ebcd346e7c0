/*
 * RecyclerView decoration that reserves space after each item and draws a theme-supplied drawable
 * in it. The constructor resolves the drawable and its thickness once. getItemOffsets reserves
 * dividerSize below items when orientation is 1 and to their right otherwise. onDraw paints one
 * divider per child counted by getDividerCount, which leaves out the last adapter item when
 * includeLastDivider is false. When the theme gives no drawable, both offsets and drawing do
 * nothing.
 */
package app.ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single theme attribute, read at index 0 in the constructor.
     */
    public static final int[] ATTRS = {16843284};
    public final Context context;
    public Drawable divider;
    public final Rect bounds;
    public final int orientation;
    public final boolean includeLastDivider;

    /**
     * Thickness used for offsets; stays 0 when no drawable is found.
     */
    public int dividerSize;
    public final int size;
    public final int inset;

    public DividerItemDecoration(Context context2, int orientation2, int size, int inset, boolean includeLastDivider2) {
        if (context2 == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context2;
        this.orientation = orientation2;
        this.size = size;
        this.inset = inset;
        this.includeLastDivider = includeLastDivider2;
        Context ctx = this.context;
        this.bounds = new Rect();
        TypedArray a = ctx.obtainStyledAttributes(ATTRS);
        Drawable divider2 = a.getDrawable(0);
        // Without a drawable, divider stays null, so getItemOffsets later returns empty offsets
        // and onDraw skips drawing.
        if (divider2 == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("@android:attr/listDivider was not set in the theme used for this ");
            sb.append("DividerItemDecoration. Please set that attribute all call setDrawable()");
            Log.w("Divider", sb.toString());
        } else {
            this.divider = divider2;
            int i = this.size;
            // size -1 means use the drawable's own thickness: with orientation 1 and an intrinsic
            // height of 2 px, dividerSize is 2, while any other size, such as 4, is used as given.
            if (i == -1) {
                if (this.orientation == 1) {
                    i = divider2.getIntrinsicHeight();
                } else {
                    i = divider2.getIntrinsicWidth();
                }
            }
            this.dividerSize = i;
            this.divider = divider2;
        }
        // The TypedArray is recycled on both paths once the drawable has been read.
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        } else if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            Drawable $this$dividerSize$iv = this.divider;
            if ($this$dividerSize$iv != null) {
                // Without an adapter, outRect is left as passed in.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    int pos = parent.getChildAdapterPosition(view);
                    // For example, with 5 items and includeLastDivider false, position 4 gets no
                    // space and positions 0–3 get dividerSize at the bottom (orientation 1) or on
                    // the right.
                    if (!this.includeLastDivider && pos >= itemCount - 1) {
                        outRect.set(0, 0, 0, 0);
                    } else if (this.orientation == 1) {
                        outRect.set(0, 0, 0, this.dividerSize);
                    } else {
                        outRect.set(0, 0, this.dividerSize, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(null, "c");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        } else if (parent.getLayoutManager() != null && this.divider != null) {
            if (this.orientation == 1) {
                // save and restore bracket the clip below, so it does not carry over into later
                // drawing on the same canvas.
                c.save();
                int left;
                int right;
                // With clipToPadding, the canvas is clipped to the padded area and dividers span
                // the padded width; otherwise they span the full width. inset trims both ends in
                // either case.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft() + this.inset;
                    right = parent.getWidth() - parent.getPaddingRight() - this.inset;
                    c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0 + this.inset;
                    right = parent.getWidth() - this.inset;
                }
                int childCount = getDividerCount(parent);
                Drawable it = this.divider;
                if (it != null) {
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        parent.getDecoratedBoundsWithMargins(child, this.bounds);
                        int bottom = this.bounds.bottom;
                        Intrinsics.checkNotNullExpressionValue(child, "child");
                        // Adding translationY keeps dividers attached to items while they animate;
                        // each divider takes the drawable's intrinsic height and ends at the
                        // item's decorated bottom edge.
                        int top = bottom + Math.round(child.getTranslationY());
                        it.setBounds(left, top - it.getIntrinsicHeight(), right, top);
                        it.draw(c);
                    }
                }
                c.restore();
                return;
            }
            c.save();
            int top2;
            int bottom2;
            // The horizontal case mirrors the vertical one: dividers run from top to bottom, inset
            // is not applied, and each ends at the item's decorated right edge plus translationX.
            if (parent.getClipToPadding()) {
                top2 = parent.getPaddingTop();
                bottom2 = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top2, parent.getWidth() - parent.getPaddingRight(), bottom2);
            } else {
                bottom2 = parent.getHeight();
                top2 = 0;
            }
            int childCount2 = getDividerCount(parent);
            Drawable $this$setBounds$iv = this.divider;
            if ($this$setBounds$iv != null) {
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View child2 = parent.getChildAt(i2);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.getDecoratedBoundsWithMargins(child2, this.bounds);
                    }
                    int boundsRight = this.bounds.right;
                    Intrinsics.checkNotNullExpressionValue(child2, "child");
                    int right2 = boundsRight + Math.round(child2.getTranslationX());
                    $this$setBounds$iv.setBounds(right2 - $this$setBounds$iv.getIntrinsicWidth(), top2, right2, bottom2);
                    $this$setBounds$iv.draw(c);
                }
            }
            c.restore();
        }
    }

    /**
     * Only the last child is checked: for example, 6 children with the last at position 9 of 10
     * items gives 5, but with the last at position 7 it gives 6. Needs an adapter when
     * includeLastDivider is false, or it throws.
     */
    public final int getDividerCount(RecyclerView parent) {
        int childCount = parent.getChildCount();
        if (!this.includeLastDivider) {
            View child = parent.getChildAt(childCount - 1);
            int pos = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
            if (pos == adapter.getItemCount() - 1) {
                childCount--;
            }
        }
        return childCount;
    }

}
