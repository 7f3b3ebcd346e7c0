/*
 * Routes clicks from the ConfirmDialog buttons to that dialog's callbacks, with index picking
 * which one: the dialog passes 0, 1 and 2 for the positive button, the negative button and the
 * close icon.
 */
package app.base.drag;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ButtonClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Index 2 calls cancel rather than dismiss, so the dialog's cancel listener also runs. Any
        // index other than 0 to 2 reaches throw null, which raises a NullPointerException.
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((ConfirmDialog) this.target).cancel();
                    ((ConfirmDialog) this.target).onClose.invoke();
                    return;
                }
                throw null;
            }
            ((ConfirmDialog) this.target).dismiss();
            ((ConfirmDialog) this.target).onNegative.invoke();
            return;
        }
        ((ConfirmDialog) this.target).dismiss();
        ((ConfirmDialog) this.target).onPositive.invoke();
    }
}
