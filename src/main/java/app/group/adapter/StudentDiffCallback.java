package app.group.adapter;

import app.model.StudentData;
import b0.o.c.k;

import java.util.List;

import y.q.d.m_2;

public class StudentDiffCallback extends m_2.b {

    public final List<StudentData> newData;

    public final List<StudentData> oldData;

    public StudentDiffCallback(List<StudentData> oldData, List<StudentData> newData) {
        if (oldData == null) {
            k.a("oldData");
            throw null;
        }
        if (newData == null) {
            k.a("newData");
            throw null;
        }
        this.oldData = oldData;
        this.newData = newData;
    }

    /**
     * a() gives the new list size, b() the old one.
     */
    @Override
    public int a() {
        return this.newData.size();
    }

    /**
     * Same item means same serialNumber, whatever the other fields hold.
     */
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return k.a((Object) this.oldData.get(oldItemPosition).serialNumber, (Object) this.newData.get(newItemPosition).serialNumber);
    }

    @Override
    public int b() {
        return this.oldData.size();
    }

    /**
     * Contents compare the whole StudentData objects, not only serialNumber.
     */
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return k.a(this.oldData.get(oldItemPosition), this.newData.get(newItemPosition));
    }
}
