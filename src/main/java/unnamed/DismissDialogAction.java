/*
 * Kotlin no-argument callback that dismisses the ConfirmDialog passed in. Kinds 0, 1 and 2 behave
 * the same, so the kind matters only in that any other value throws.
 */
package unnamed;

import app.base.drag.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to ConfirmDialog only when invoked, so a wrong type fails then, not at construction.
     */
    public final Object dialog;

    public DismissDialogAction(int kind, Object dialog) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ConfirmDialog) dialog).dismiss();
                return Unit.INSTANCE;
            case 1:
                ((ConfirmDialog) dialog).dismiss();
                return Unit.INSTANCE;
            case 2:
                ((ConfirmDialog) dialog).dismiss();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
