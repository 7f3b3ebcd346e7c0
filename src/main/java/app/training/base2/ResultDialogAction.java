package app.training.base2;

/**
 * Result dialog button action; mode 0 opens the training report first, mode 1 only runs the timeout action.
 */
public final class ResultDialogAction extends b0.o.c.l implements b0.o.b.a {
    /**
     * 0 opens the training report and then runs the timeout action. 1 runs only the timeout
     * action.
     */
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                // Any other mode raises NullPointerException through throw null.
                throw null;
            }
            ((TrainingBaseActivity) target).getTimeoutAction().invoke();
            return b0.k.a;
        }
        // The report route is opened before the timeout action, which may finish the activity.
        z.b.a.a.d.a.a().a("/report/training").navigation();
        ((TrainingBaseActivity) target).getTimeoutAction().invoke();
        return b0.k.a;
    }

    public ResultDialogAction(int i, Object o) {
        super(0);
        mode = i;
        target = o;
    }
}
