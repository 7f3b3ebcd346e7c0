package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

  public AppRequestManager(Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode requestManagerTreeNode,
      Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * Options of any other class are wrapped into AppRequestOptions, so options stored by this
   * manager are always AppRequestOptions.
   */
  @Override public void a(RequestOptions toSet) {
    if (!(toSet instanceof AppRequestOptions)) {
      toSet = new AppRequestOptions().apply(toSet);
    }
    super.a(toSet);
  }

  /**
   * Every builder from this manager is an AppRequestBuilder. That is what makes the casts in e(),
   * f() and loadDrawable valid.
   */
  @Override public RequestBuilder as(Class resourceClass) {
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override public RequestBuilder e() {
    return (AppRequestBuilder) super.e();
  }

  @Override
  public RequestBuilder f() {
    return (AppRequestBuilder) super.f();
  }

  @SuppressWarnings("unchecked") public AppRequestBuilder<Drawable> loadDrawable(String url) {
    // The unchecked cast assumes f() yields a builder that transcodes to Drawable.
    return (AppRequestBuilder<Drawable>) f().load(url);
  }
}
