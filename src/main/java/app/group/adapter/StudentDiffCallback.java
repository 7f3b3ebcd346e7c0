/*
 * Tells DiffUtil how two StudentData lists differ: an entry counts as the same item when its
 * serialNumber matches, and as unchanged only when the whole StudentData objects are equal.
 */
package app.group.adapter;

import app.model.StudentData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public class StudentDiffCallback extends DiffUtil.Callback {

    public final List<StudentData> newData;

    public final List<StudentData> oldData;

    public StudentDiffCallback(List<StudentData> oldData, List<StudentData> newData) {
        if (oldData == null) {
            Intrinsics.checkNotNullParameter(null, "oldData");
            throw null;
        }
        if (newData == null) {
            Intrinsics.checkNotNullParameter(null, "newData");
            throw null;
        }
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getNewListSize() {
        return this.newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual compares without failing on null, so two entries with null serial
        // numbers count as the same item.
        return Intrinsics.areEqual((Object) this.oldData.get(oldItemPosition).serialNumber, (Object) this.newData.get(newItemPosition).serialNumber);
    }

    @Override
    public int getOldListSize() {
        return this.oldData.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on StudentData's equals; without an override this is reference identity.
        return Intrinsics.areEqual(this.oldData.get(oldItemPosition), this.newData.get(newItemPosition));
    }
}
