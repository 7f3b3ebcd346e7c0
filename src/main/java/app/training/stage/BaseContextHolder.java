package app.training.stage;

import android.content.Context;

/**
 * The context is set once at construction and never replaced.
 */
public abstract class BaseContextHolder {

  public final Context context;

  /**
   * Initializes the context holder with the [context].
   */
  public BaseContextHolder(Context context) {
    this.context = context;
  }

}
