/*
 * A final Glide RequestOptions subclass whose overrides call the superclass method and cast its
 * result, so every option call declares AppRequestOptions as its return type.
 * AppRequestManager.setRequestOptions passes any plain RequestOptions through apply on a new
 * instance of this class before handing it on. Option objects given to that manager therefore end
 * up as this type.
 */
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
 * Unlike AppRequestBuilder, every override here declares the subclass itself as the return type,
 * so chained calls need no cast at the call site.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
  @Override public AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @Override public AppRequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  /**
   * clone gives a separate options object of this class, so changes to the copy leave the original
   * untouched.
   */
  @Override public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  @Override public AppRequestOptions lock() {
    // Unlike the other overrides, this one returns this same object: super.lock() sets the lock
    // flag and returns it.
    return (AppRequestOptions) super.lock();
  }

  @Override public AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @Override public AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  /**
   * Each cast from here on holds only if super returns this class. Any other result fails here
   * with ClassCastException.
   */
  @Override public AppRequestOptions decode(Class resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override public AppRequestOptions error(int value) {
    return (AppRequestOptions) super.error(value);
  }

  @Override public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override public AppRequestOptions downsample(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override public AppRequestOptions placeholder(int value) {
    return (AppRequestOptions) super.placeholder(value);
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

  @Override public AppRequestOptions skipMemoryCache(boolean flag) {
    return (AppRequestOptions) super.skipMemoryCache(flag);
  }

  @Override public AppRequestOptions transform(Transformation transformation) {
    // super.transform applies the transformation as required.
    return (AppRequestOptions) super.transform(transformation);
  }

  /**
   * apply copies the option values set on the argument into this object. AppRequestManager calls
   * it on a fresh instance to convert a plain RequestOptions.
   */
  @Override public AppRequestOptions apply(BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.apply(options);
  }
}
