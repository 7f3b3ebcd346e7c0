/*
 * A context holder that adds nothing beyond its stored context.
 */
package app.training.stage;

import android.content.Context;

public final class TrainingHintHolder extends BaseContextHolder {

  public TrainingHintHolder(Context context) {
    super(context);
  }

}
