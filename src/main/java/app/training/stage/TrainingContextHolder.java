package app.training.stage;

import android.content.Context;

/**
 * Adds nothing beyond the context kept by BaseContextHolder.
 */
public final class TrainingContextHolder extends BaseContextHolder {

  /**
   * Holds the base context information.
   */
  public TrainingContextHolder(Context context) {
    super(context);
  }

}
