/*
 * Watches focus readings and calls a registered action when a low reading arrives at least 10
 * seconds after the last good reading or the last firing. setOnLowFocusAction must be called
 * before the first qualifying low reading, otherwise an uninitialized-property exception is
 * thrown.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtilsKt;

public final class LowFocusDetector implements FocusCallbackHost {
   public kotlin.jvm.functions.Function0<kotlin.Unit> onLowFocusAction;
   public long lastFocusTime;

   @Override
   public void setOnLowFocusAction(kotlin.jvm.functions.Function0<kotlin.Unit> onLowFocusAction) {
      this.onLowFocusAction = onLowFocusAction;
   }

   public LowFocusDetector() {
      // The clock starts at construction, so the first firing comes no sooner than 10 seconds
      // after the detector is created.
      this.lastFocusTime = System.currentTimeMillis();
   }

   @Override
   public void onFocusChanged(double value) {
      // Only nonzero values below the threshold count as low; a reading of exactly 0.0 is handled
      // like a good one and restarts the clock.
      if (value != 0.0D && !(value >= AppUtilsKt.lowFocusThreshold())) {
         // Fires only after the value has stayed low for 10 seconds
         if (System.currentTimeMillis() - this.lastFocusTime < 10000L) {
            return;
         }

         kotlin.jvm.functions.Function0<kotlin.Unit> action = this.onLowFocusAction;
         if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onLowFocusAction");
            throw null;
         }

         action.invoke();
      }

      // Reached for good readings and right after a firing. Example: good at 0 s, low at 4 s
      // returns early, low at 11 s fires and restarts the clock, so the next firing is at 21 s or
      // later.
      this.lastFocusTime = System.currentTimeMillis();
   }
}
