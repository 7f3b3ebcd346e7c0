/*
 * A context holder that adds nothing beyond its stored context.
 */
package app.training.stage;

import android.content.Context;

public final class TrainingTipHolder extends BaseContextHolder {

  public TrainingTipHolder(Context context) {
    super(context);
  }

}
