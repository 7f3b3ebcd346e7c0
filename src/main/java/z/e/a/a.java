/*
 * Implements Glide's RequestManagerFactory so that each build call returns a new
 * AppRequestManager, constructed from the Glide instance, lifecycle, request-manager tree node and
 * context it receives, passed in that same order.
 */
package z.e.a;

import android.content.Context;

import app.AppRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class a implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide requestContext, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        return new AppRequestManager(requestContext, lifecycle, requestManagerTreeNode, context);
    }
}
