/*
 * Shows a fixed-size leaderboard popup with three rank texts and a next button. The layout is
 * inflated in the constructor, so the chained setters can fill texts and attach the next action
 * before show. onCreate then attaches that view and sizes and styles the window. Back presses and
 * outside touches do not close it.
 */
package app.training.leaderboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.di2.LayoutIds;
import app.di2.ViewIds;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaderboardDialog extends Dialog {
    /**
     * Created once per dialog and shared by every setter and by onCreate, so texts set before show
     * are still there when it is displayed.
     */
    public final View layoutView;

    public LeaderboardDialog(Context context) {
        super(context);
        layoutView = View.inflate(context, LayoutIds.training_layout_leaderboard, null);
    }

    public final LeaderboardDialog setFirstRank(String str) {
        TextView view = (AppCompatTextView) this.layoutView.findViewById(ViewIds.text_rank_first);
        view.setText(str);
        return this;
    }

    public final LeaderboardDialog setSecondRank(String str) {
        TextView view = (AppCompatTextView) this.layoutView.findViewById(ViewIds.text_rank_second);
        view.setText(str);
        return this;
    }

    public final LeaderboardDialog setThirdRank(String str) {
        TextView view = (AppCompatTextView) this.layoutView.findViewById(ViewIds.text_rank_third);
        view.setText(str);
        return this;
    }

    /**
     * Dismisses before running the action, so the action runs with the dialog already closing; a
     * second call replaces the earlier button listener.
     */
    public final LeaderboardDialog setOnNextClick(Function0<Unit> action) {
        ((AppCompatButton) this.layoutView.findViewById(ViewIds.btn_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LeaderboardDialog.this.dismiss();
                action.invoke();
            }
        });
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.layoutView);
        Window window = getWindow();
        if (window != null) {
            Window window2 = getWindow();
            WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
            if (attributes != null) {
                // 518 by 594 dp is converted to pixels for the current screen density, replacing
                // the window's default size.
                attributes.width = AppUtilsKt.dpToPxInt(518.0F);
                attributes.height = AppUtilsKt.dpToPxInt(594.0F);
            }
            window.setAttributes(attributes);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawableResource(17170445);
        }
        // With this and the next line, the next button's listener is the one place in this class
        // that dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
