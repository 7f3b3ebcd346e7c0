package app.training.base2;

import b0.o.c.k;

import app.util.AppUtils;

public final class LowFocusDetector implements FocusCallbackHost {
   public b0.o.b.a<b0.k> onLowFocusAction;
   public long lastFocusTime;

   public LowFocusDetector() {
      this.lastFocusTime = System.currentTimeMillis();
   }

   public void onFocusChanged(double value) {
      // Zero counts as not low: like any value at or above the threshold, it restarts the
      // 10-second window.
      if (value != 0.0D && !(value >= AppUtils.lowFocusThreshold())) {
         // Fires only after the value has stayed low for 10 seconds
         if (System.currentTimeMillis() - this.lastFocusTime < 10000L) {
            return;
         }

         b0.o.b.a<b0.k> action = this.onLowFocusAction;
         if (action == null) {
            k.b("onLowFocusAction");
            throw null;
         }

         action.invoke();
      }

      // Also reached after firing, so a continued low value fires again at most every 10 seconds.
      this.lastFocusTime = System.currentTimeMillis();
   }
}
