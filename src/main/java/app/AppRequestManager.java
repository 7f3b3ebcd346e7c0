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
  @Override public void setRequestOptions(RequestOptions toSet) {
    if (!(toSet instanceof AppRequestOptions)) {
      toSet = new AppRequestOptions().apply(toSet);
    }
    super.setRequestOptions(toSet);
  }

  /**
   * Every builder from this manager is an AppRequestBuilder. That is what makes the casts in asBitmap(),
   * asDrawable() and loadDrawable valid.
   */
  @Override public RequestBuilder as(Class resourceClass) {
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override public RequestBuilder asBitmap() {
    return (AppRequestBuilder) super.asBitmap();
  }

  @Override
  public RequestBuilder asDrawable() {
    return (AppRequestBuilder) super.asDrawable();
  }

  @SuppressWarnings("unchecked") public AppRequestBuilder<Drawable> loadDrawable(String url) {
    // The unchecked cast assumes asDrawable() yields a builder that transcodes to Drawable.
    return (AppRequestBuilder<Drawable>) asDrawable().load(url);
  }
}
