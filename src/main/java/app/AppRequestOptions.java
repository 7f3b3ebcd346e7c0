package app;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override narrows the return type to AppRequestOptions so chained calls keep this type. Each
 * cast requires the superclass call to return this object or a copy of the same class. A plain
 * RequestOptions result would throw ClassCastException.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  @Override public AppRequestOptions a() {
    return (AppRequestOptions) super.a();
  }

  @Override public AppRequestOptions b() {
    return (AppRequestOptions) super.b();
  }

  @Override public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override public AppRequestOptions d() {
    // Unlike the other overrides, this one does not call super.d(). It sets x directly and returns
    // this same object.
    x = true;
    return this;
  }

  @Override public AppRequestOptions e() {
    return (AppRequestOptions) super.e();
  }

  @Override public AppRequestOptions f() {
    return (AppRequestOptions) super.f();
  }

  @Override public AppRequestOptions g() {
    return (AppRequestOptions) super.g();
  }

  @Override public AppRequestOptions decode(Class resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override public AppRequestOptions b(int value) {
    return (AppRequestOptions) super.b(value);
  }

  @Override public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override public AppRequestOptions b(boolean flag) {
    return (AppRequestOptions) super.b(flag);
  }

  @Override public AppRequestOptions downsample(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override public AppRequestOptions a(int value) {
    return (AppRequestOptions) super.a(value);
  }

  @Override public AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override public AppRequestOptions set(Option option, Object value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override public AppRequestOptions signature(Key key) {
    return (AppRequestOptions) super.signature(key);
  }

  @Override public AppRequestOptions sizeMultiplier(float multiplier) {
    return (AppRequestOptions) super.sizeMultiplier(multiplier);
  }

  @Override public AppRequestOptions a(boolean flag) {
    return (AppRequestOptions) super.a(flag);
  }

  @Override public AppRequestOptions transform(Transformation transformation) {
    // Delegates to the two-argument transform with true rather than to super.transform.
    return (AppRequestOptions) transform(transformation, true);
  }

  @Override public AppRequestOptions apply(BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.apply(options);
  }
}
