package app.training.guide2;

import android.util.Log;

import b0.o.c.k;

import app.DebugService;

import y.m.f0_2;
import y.m.v;

import z.f.b.a.e.g;
import z.f.b.a.e.h;
import z.f.b.a.e.i;

/**
 * Holds chart data that gains one point per call at an increasing x, plus a loading flag.
 */
public final class ChartViewModel extends f0_2 {
   public v<Boolean> isLoading;
   public float chartX;
   public i lineData;

   public final long getRefreshDelay(boolean allowOverride) {
      long delay;
      // A configured refresh frequency is only used in qa builds
      if (!allowOverride || !k.a("release", (Object)"qa")
            || (delay = DebugService.getInstance(null).getPreferences().getLong("KEY_GROUP_REFRESH_FREQUENCY", 0L)) == 0L) {
         delay = 1000L;
      }

      // Converted to whole seconds, e.g. the 1000 ms default gives 1.
      return delay / 1000L;
   }

   public final void setLineData(i lineData) {
      if (lineData == null) {
         k.a("lineData");
         throw null;
      } else {
         // Only the first data object is kept, and later calls are ignored.
         if (this.lineData == null) {
            this.lineData = lineData;
         }

      }
   }

   public final void addEntry(int value) {
      z.f.b.a.e.f data = (z.f.b.a.e.f)this.lineData;
      if (data != null) {
         h entry = new h(this.chartX, (float)value);
         // Points go only to the first data set; with none, the point is logged and dropped, but x
         // still advances.
         if (data.i_2.size() > 0) {
            g dataSet = (g)data.i_2.get(0);
            if (dataSet.a(entry)) {
               z.f.b.a.d.i.a axis = dataSet.f;
               // Widens the stored bounds so they still cover the new point.
               if (data.a_4 < entry.f()) {
                  data.a_4 = entry.f();
               }

               if (data.b > entry.f()) {
                  data.b = entry.f();
               }

               if (data.c < entry.g()) {
                  data.c = entry.g();
               }

               if (data.d > entry.g()) {
                  data.d = entry.g();
               }

               if (axis == z.f.b.a.d.i.a.LEFT) {
                  if (data.e < entry.f()) {
                     data.e = entry.f();
                  }

                  if (data.f > entry.f()) {
                     data.f = entry.f();
                  }
               } else {
                  if (data.g < entry.f()) {
                     data.g = entry.f();
                  }

                  if (data.h > entry.f()) {
                     data.h = entry.f();
                  }
               }
            }
         } else {
            Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
         }
      }

      z.f.b.a.e.f updated = (z.f.b.a.e.f)this.lineData;
      float x = this.chartX;
      if (updated != null) {
         updated.a();
      }

      // Advances on every call, so successive points are one unit apart.
      this.chartX = x + 1.0F;
   }

   public final float getDelayScale(boolean allowOverride) {
      // e.g. the 1-second default gives 120 / 1 = 120.
      return 120.0F / (float)this.getRefreshDelay(allowOverride);
   }

   public final i getLineData() {
      return this.lineData;
   }

   public final v<Boolean> getLoading() {
      return this.isLoading;
   }

   public final void toggleLoading() {
      v<Boolean> loading = this.isLoading;
      Object current = loading.a();
      // Throws if the flag was cleared, since it starts as true in the constructor.
      if (current == null) {
         k.a();
         throw null;
      }

      loading.a(Boolean.valueOf(!((Boolean)current).booleanValue()));
   }

   public ChartViewModel() {
      this.isLoading = new v<>(Boolean.valueOf(true));
   }
}
