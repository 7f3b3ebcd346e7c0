/*
 * A Glide request builder subclass that reissues the inherited option and load methods so that
 * each result is this class again. Each override delegates to the superclass method and then
 * either casts what it returns or returns this. Instances come from AppRequestManager.as, which
 * makes every builder from that manager this type.
 */
package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Extends the raw RequestBuilder type, so the overrides below narrow return types against raw
 * signatures. Most of them still declare BaseRequestOptions, so a caller must cast again to reach
 * this builder's own methods.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
  public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Ignores the value super.listener returns and answers this, so the chain keeps this builder
   * whatever the superclass result is.
   */
  @Override public RequestBuilder listener(RequestListener listener) {
    super.listener(listener);
    return this;
  }

  /**
   * Each cast below assumes super returns an AppRequestBuilder. Any other result would raise
   * ClassCastException at this line rather than later in the chain.
   */
  @Override public BaseRequestOptions error(int value) {
    return (AppRequestBuilder) super.error(value);
  }

  @Override public BaseRequestOptions circleCrop() {
    return (AppRequestBuilder) super.circleCrop();
  }

  @Override public BaseRequestOptions fitCenter() {
    return (AppRequestBuilder) super.fitCenter();
  }

  @Override public BaseRequestOptions dontAnimate() {
    return (AppRequestBuilder) super.dontAnimate();
  }

  @Override public BaseRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (AppRequestBuilder) super.onlyRetrieveFromCache(flag);
  }

  @Override public BaseRequestOptions decode(Class resourceClass) {
    return (AppRequestBuilder) super.decode(resourceClass);
  }

  @Override public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override public BaseRequestOptions downsample(DownsampleStrategy strategy) {
    return (AppRequestBuilder) super.downsample(strategy);
  }

  @Override public BaseRequestOptions placeholder(int value) {
    return (AppRequestBuilder) super.placeholder(value);
  }

  /**
   * Both load overloads set the model through super and return this, in the same way as listener.
   */
  @Override public RequestBuilder load(Object model) {
    super.load(model);
    return this;
  }

  @Override public RequestBuilder load(String model) {
    super.load(model);
    return this;
  }

  @Override public BaseRequestOptions override(int width, int height) {
    return (AppRequestBuilder) super.override(width, height);
  }

  @Override public BaseRequestOptions priority(Priority priority) {
    return (AppRequestBuilder) super.priority(priority);
  }

  @Override public BaseRequestOptions set(Option option, Object value) {
    return (AppRequestBuilder) super.set(option, value);
  }

  @Override public BaseRequestOptions signature(Key key) {
    return (AppRequestBuilder) super.signature(key);
  }

  @Override public BaseRequestOptions sizeMultiplier(float multiplier) {
    return (AppRequestBuilder) super.sizeMultiplier(multiplier);
  }

  @Override public BaseRequestOptions skipMemoryCache(boolean flag) {
    return (AppRequestBuilder) super.skipMemoryCache(flag);
  }

  @Override public BaseRequestOptions transform(Transformation transformation) {
    // super.transform applies the transformation as required.
    return (AppRequestBuilder) super.transform(transformation);
  }

  /**
   * transition, apply and clone declare AppRequestBuilder with the type parameter, so chains
   * through them keep the transcode type without a further cast.
   */
  @Override public AppRequestBuilder<TranscodeType> transition(TransitionOptions transitionOptions) {
    return (AppRequestBuilder) super.transition(transitionOptions);
  }

  @Override public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
    return (AppRequestBuilder) super.apply(options);
  }

  /**
   * Glide's clone returns a separate builder, so options set on the copy leave this one unchanged.
   */
  @Override public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder) super.clone();
  }
}
