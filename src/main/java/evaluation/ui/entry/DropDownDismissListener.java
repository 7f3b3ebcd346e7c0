/*
 * When the drop-down popup closes, this listener animates the activity's iv_drop_down arrow image
 * back to rotation 0.
 */
package evaluation.ui.entry;

import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import app.main.feature.evaluation.R;

import tech.velvivan.focuscourse.evaluation.ui.activities.StandaloneEvaluationEntryActivity;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener {
    public final StandaloneEvaluationEntryActivity activity;

    public DropDownDismissListener(StandaloneEvaluationEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * rotation(0) is absolute, so the arrow ends upright however far it had been turned.
     */
    @Override
    public final void onDismiss() {
        ((AppCompatImageView) activity._$_findCachedViewById(R.id.iv_drop_down)).animate().rotation(0.0F).start();
    }
}
