/*
 * A context holder with a key hashed from "guideline_" plus this class's simple name, identical
 * for every instance.
 */
package app.training.stage;

import android.content.Context;

public final class GuidelineHolder extends BaseContextHolder {
  public final int guidelineKey = new StringBuilder("guideline_").append(GuidelineHolder.class.getSimpleName()).toString().hashCode();

  public GuidelineHolder(Context context) {
    super(context);
  }

}
