package z.e.a;

import android.content.Context;

import app.AppRequestManager;

public final class a implements z.e.a.r.l.b {
    @Override
    public l a(c requestContext, z.e.a.r.h lifecycle, z.e.a.r.m_2 requestManagerTreeNode, Context context) {
        // Each call builds a fresh AppRequestManager with the arguments in order.
        return new AppRequestManager(requestContext, lifecycle, requestManagerTreeNode, context);
    }
}
