/*
 * Turns position-based update events on the old top list into per-student callbacks. Removals
 * report old entries at old positions, insertions report new entries placed after the old
 * neighbour's match in the new list, and changes pair each old entry with the new entry of the
 * same serialNumber and both indices. The lists are only read, and positions index them directly,
 * so an out-of-range event makes subList throw; moves are refused with an exception.
 */
package app.group.diff;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.model.StudentData;
import b0.o.b.c;
import b0.o.b.e_2;
import b0.o.c.k;
import y.q.d.u;
import y.u.w;

/** 排名靠前数据的更新回调 */
public final class TopsUpdateCallback implements u {

    public final List<StudentData> newDataTops;

    public final List<StudentData> oldDataTops;

    public final e_2<StudentData, Integer, StudentData, Integer, b0.k> onItemChanged;

    public final c<StudentData, Integer, b0.k> onItemInserted;

    public final c<StudentData, Integer, b0.k> onItemRemoved;

    public TopsUpdateCallback(
            List<StudentData> newDataTops,
            List<StudentData> oldDataTops,
            e_2<? super StudentData, ? super Integer, ? super StudentData, ? super Integer, b0.k> onItemChanged,
            c<? super StudentData, ? super Integer, b0.k> onItemInserted,
            c<? super StudentData, ? super Integer, b0.k> onItemRemoved) {
        if (newDataTops == null) {
            k.a("newDataTops");
            throw null;
        }
        if (oldDataTops == null) {
            k.a("oldDataTops");
            throw null;
        }
        if (onItemChanged == null) {
            k.a("onItemChanged");
            throw null;
        }
        if (onItemInserted == null) {
            k.a("onItemInserted");
            throw null;
        }
        if (onItemRemoved == null) {
            k.a("onItemRemoved");
            throw null;
        }
        this.newDataTops = newDataTops;
        this.oldDataTops = oldDataTops;
        // The casts give the fields concrete parameter types; only StudentData and Integer values
        // are passed to them.
        this.onItemChanged = (e_2<StudentData, Integer, StudentData, Integer, b0.k>) onItemChanged;
        this.onItemInserted = (c<StudentData, Integer, b0.k>) onItemInserted;
        this.onItemRemoved = (c<StudentData, Integer, b0.k>) onItemRemoved;
    }

    /**
     * payload is ignored. For each old entry in the range, the first loop finds the index of the
     * new entry with the same serialNumber and the second fetches that entry; no match throws
     * NoSuchElementException, so every changed entry must still be in the new list.
     */
    @Override
    public void a(int position, int count, Object payload) {
        int index = 0;
        for (Object obj : oldDataTops.subList(position, count + position)) {
            int nextIndex = index + 1;
            if (index < 0) {
                w.g();
                throw null;
            }
            StudentData oldData = (StudentData) obj;
            StudentData newData = null;
            Iterator<StudentData> iterator = newDataTops.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (k.a((Object) iterator.next().serialNumber, (Object) oldData.serialNumber)) {
                    break;
                }
                i++;
            }
            Iterator<StudentData> iterator2 = newDataTops.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    StudentData element = iterator2.next();
                    if (k.a((Object) element.serialNumber, (Object) oldData.serialNumber)) {
                        newData = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (newData != null) {
                // onItemChanged must be a DiffPositionUpdater at run time or this cast throws; it
                // receives the old entry, its absolute old position, the new entry and its new
                // index.
                StudentData data = newData;
                ((DiffPositionUpdater) this.onItemChanged).a(oldData, Integer.valueOf(index + position), data, Integer.valueOf(i));
                index = nextIndex;
            } else {
                throw new NoSuchElementException(
                        "Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public void c(int position, int count) {
        // New-list index of the old entry just before the inserted range; -1 when inserting at the
        // front or when that neighbour's serialNumber is absent, so insertion then starts at new
        // index 0.
        int position2;
        if (position == 0) {
            position2 = -1;
        } else {
            Iterator<StudentData> iterator = this.newDataTops.iterator();
            int i2 = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (k.a((Object) iterator.next().serialNumber, (Object) oldDataTops.get(position - 1).serialNumber)) {
                        position2 = i2;
                        break;
                    }
                    i2++;
                } else {
                    position2 = -1;
                    break;
                }
            }
        }
        int index = 0;
        // Example: position 3 and count 2, with old entry 2 found at new index 4, report new
        // entries 5 and 6 at positions 5 and 6.
        for (Object obj : this.newDataTops.subList(position2 + 1, count + position2 + 1)) {
            int nextIndex = index + 1;
            if (index < 0) {
                w.g();
                throw null;
            }
            StudentData data = (StudentData) obj;
            this.onItemInserted.a(data, Integer.valueOf(index + position2 + 1));
            index = nextIndex;
        }
    }

    @Override
    public void a(int position, int count) {
        int j = 0;
        // Each entry is reported at its old-list position, the range start plus its offset.
        for (Object obj : oldDataTops.subList(position, count + position)) {
            int i = j + 1;
            if (j < 0) {
                w.g();
                throw null;
            }
            StudentData data = (StudentData) obj;
            this.onItemRemoved.a(data, Integer.valueOf(j + position));
            j = i;
        }
    }

    @Override
    public void b(int i, int i1) {
        throw new RuntimeException("onMoved 不应该被调用");
    }
}
