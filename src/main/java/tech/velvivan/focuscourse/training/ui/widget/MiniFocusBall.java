/*
 * Compact focus indicator inflated from its own layout that shows one value in a text view.
 * setValue first checks whether NavigationManager holds a headband service. If it does, setValue
 * passes the value to the service's calibrate call together with four AttentionBackgroundSetter
 * actions, one each for low, medium, high and no attention, all of which restyle that same text
 * view. It then writes the text: a placeholder string for exactly 0.0, otherwise the value
 * truncated toward zero. findChildView memoizes child lookups by id.
 */
package tech.velvivan.focuscourse.training.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.NavigationManager;
import app.navigation.service.HeadbandService;
import app.di2.LayoutIds;
import app.di2.StringIds;
import app.di2.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MiniFocusBall extends ConstraintLayout {

    public HashMap viewCache;

    public final void setValue(double value) {
        HeadbandService hs = NavigationManager.INSTANCE.headbandService;
        if (hs != null) {
            AttentionBackgroundSetter lowAttention = new AttentionBackgroundSetter(0, this);
            AttentionBackgroundSetter mediumAttention = new AttentionBackgroundSetter(1, this);
            AttentionBackgroundSetter highAttention = new AttentionBackgroundSetter(2, this);
            AttentionBackgroundSetter noAttention = new AttentionBackgroundSetter(3, this);
            // The background changes only if calibrate invokes one of these actions; without a
            // service, only the text is updated.
            hs.calibrate(value, lowAttention, mediumAttention, highAttention, noAttention);
        }

        if (value == 0.0) {
            AppCompatTextView textView = (AppCompatTextView) this.findChildView(ViewIds.text_focus_value);
            textView.setText(this.getContext().getString(StringIds.training_rocket_empty_focus_value));
        } else {
            AppCompatTextView textView = (AppCompatTextView) this.findChildView(ViewIds.text_focus_value);
            // The int cast truncates, so 73.9 shows "73" and 0.4 shows "0", while exactly 0.0
            // takes the placeholder branch.
            textView.setText(String.valueOf((int) value));
        }
    }

    /**
     * A null lookup is stored but not trusted: the null check repeats findViewById on the next
     * call.
     */
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public MiniFocusBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views as children, which is what
        // lets findChildView find the focus-value text view.
        inflater.inflate(LayoutIds.training_layout_mini_focus_ball, this);
    }

    // Bits 2 and 4 of the mask select the defaults for attrs and defStyleAttr
    public MiniFocusBall(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MiniFocusBall(Context context) {
        this(context, null, 0, 6, null);
    }

    public MiniFocusBall(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
