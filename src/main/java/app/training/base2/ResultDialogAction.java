/*
 * The result dialog's button callback. It may first request the training report route from
 * ARouter, then always runs the activity's timeout action, which picks how the screen closes by
 * training type.
 */
package app.training.base2;

/**
 * Result dialog button action; mode 0 opens the training report first, mode 1 only runs the timeout action.
 */
public final class ResultDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int mode;
    public final Object target;

    @Override
    public final kotlin.Unit invoke() {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                // Only modes 0 and 1 are handled. Any other value reaches throw null and raises a
                // NullPointerException.
                throw null;
            }
            ((TrainingBaseActivity) target).getTimeoutAction().invoke();
            return kotlin.Unit.INSTANCE;
        }
        // The report route is requested before the timeout action, because that action may finish
        // the activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/report/training").navigation();
        ((TrainingBaseActivity) target).getTimeoutAction().invoke();
        return kotlin.Unit.INSTANCE;
    }

    public ResultDialogAction(int i, Object o) {
        super(0);
        mode = i;
        target = o;
    }
}
