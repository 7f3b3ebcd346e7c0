/*
 * Adds an index check and a relative-focus check on top of the superclass result in a(old, new).
 * The constructor maps each list's focus values, with null as 0, through b0.l.g.c and b0.l.g.d
 * into the stored max and min fields and their difference, so each later comparison is constant
 * work. a then scores an entry as (max − focus) / range within its own list, so entries are
 * compared by their standing in their list rather than by raw value.
 */
package app.group.diff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.group.adapter.StudentDiffCallback;
import app.model.StudentData;
import b0.o.c.k;
import y.u.w;

/**
 * 先用之前的比较法，当相同sn的student对应相同的index、专注比相差小于0.01时才算相同
 */
public final class FocusDiffCallback extends StudentDiffCallback {

    public final List<StudentData> newData2;

    public final float newFocusRange;

    public final int newMaxFocus;

    public final int newMinFocus;

    public final List<StudentData> oldData2;

    public final float oldFocusRange;

    public final int oldMaxFocus;

    public final int oldMinFocus;

    public FocusDiffCallback(List<StudentData> oldData, List<StudentData> newData) {
        super(oldData, newData);
        if (oldData == null) {
            k.a("oldData");
            throw null;
        }
        if (newData == null) {
            k.a("newData");
            throw null;
        }
        this.oldData2 = oldData;
        this.newData2 = newData;
        Collection<Integer> oldFocusForMax = new ArrayList<>(w.a(this.oldData2, 10));
        for (StudentData data : this.oldData2) {
            Integer focus = data.focusValue;
            oldFocusForMax.add(focus != null ? focus.intValue() : 0);
        }
        Integer maxValue = (Integer) b0.l.g.c(oldFocusForMax);
        this.oldMaxFocus = maxValue != null ? maxValue.intValue() : 0;
        Collection<Integer> oldFocusForMin = new ArrayList<>(w.a(this.oldData2, 10));
        for (StudentData data : this.oldData2) {
            Integer focus = data.focusValue;
            oldFocusForMin.add(focus != null ? focus.intValue() : 0);
        }
        Integer minValue = (Integer) b0.l.g.d(oldFocusForMin);
        this.oldMinFocus = minValue != null ? minValue.intValue() : 0;
        // A null result from either call becomes 0; when max equals min the range is 0 and a skips
        // the division.
        this.oldFocusRange = (float) (this.oldMaxFocus - this.oldMinFocus);
        Collection<Integer> newFocusForMax = new ArrayList<>(w.a(this.newData2, 10));
        for (StudentData data : this.newData2) {
            Integer focus = data.focusValue;
            newFocusForMax.add(focus != null ? focus.intValue() : 0);
        }
        Integer maxValue2 = (Integer) b0.l.g.c(newFocusForMax);
        this.newMaxFocus = maxValue2 != null ? maxValue2.intValue() : 0;
        Collection<Integer> newFocusForMin = new ArrayList<>(w.a(this.newData2, 10));
        for (StudentData data : this.newData2) {
            Integer focus = data.focusValue;
            newFocusForMin.add(focus != null ? focus.intValue() : 0);
        }
        Integer minValue2 = (Integer) b0.l.g.d(newFocusForMin);
        this.newMinFocus = minValue2 != null ? minValue2.intValue() : 0;
        this.newFocusRange = (float) (this.newMaxFocus - this.newMinFocus);
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        float oldRatio = 0.0f;
        float newRatio = 0.0f;
        // A zero range, as when every focus is equal, leaves the ratio at 0 instead of dividing by
        // zero. Example: with max 90 and min 40, focus 65 gives (90 − 65) / 50 = 0.5.
        if (this.oldFocusRange != 0.0f) {
            int i = this.oldMaxFocus;
            Integer num = this.oldData2.get(oldItemPosition).focusValue;
            oldRatio = ((float) (i - (num != null ? num.intValue() : 0))) / this.oldFocusRange;
        }
        if (this.newFocusRange != 0.0f) {
            int i2 = this.newMaxFocus;
            Integer num2 = this.newData2.get(newItemPosition).focusValue;
            newRatio = ((float) (i2 - (num2 != null ? num2.intValue() : 0))) / this.newFocusRange;
        }
        // All three tests must pass, so an entry whose position shifted counts as changed even
        // with identical data; ratios 0.5 and 0.508 differ by under 0.01 and pass.
        return super.a(oldItemPosition, newItemPosition) && oldItemPosition == newItemPosition && Math.abs(oldRatio - newRatio) < 0.01f;
    }
}
