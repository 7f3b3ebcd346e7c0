/*
 * Holds the state of a line chart: a single LineData adopted once, an x position that advances by
 * one per point, a loading flag, and a refresh delay in seconds. The delay also yields a scale
 * factor.
 */
package app.training.guide2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.DebugService;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public final class ChartViewModel extends ViewModel {
   public MutableLiveData<Boolean> isLoading;
   public float chartX;
   public LineData lineData;

   public final long getRefreshDelay(boolean allowOverride) {
      long delay;
      // A configured refresh frequency is only used in qa builds
      if (!allowOverride || !Intrinsics.areEqual("release", (Object)"qa")
            || (delay = DebugService.FACTORY.getInstance(null).getPrefs().getLong("KEY_GROUP_REFRESH_FREQUENCY", 0L)) == 0L) {
         delay = 1000L;
      }

      // The delay is in milliseconds and is turned into whole seconds by integer division: 1000 ms
      // gives 1 and 2500 ms gives 2.
      return delay / 1000L;
   }

   public final void setLineData(LineData lineData) {
      if (lineData == null) {
         Intrinsics.checkNotNullParameter(lineData, "lineData");
         throw null;
      } else {
         // Only the first LineData is kept and later calls are ignored, so points keep going to
         // the same data object.
         if (this.lineData == null) {
            this.lineData = lineData;
         }

      }
   }

   public final void addEntry(int value) {
      LineData data = this.lineData;
      if (data != null) {
         // Points go into data set 0 at the current x. With no LineData set the point is dropped,
         // but x still advances.
         data.addEntry(new Entry(this.chartX, (float)value), 0);
      }

      LineData updated = this.lineData;
      float x = this.chartX;
      if (updated != null) {
         updated.notifyDataChanged();
      }

      // x grows by one per call whether or not a point was stored: the first point sits at 0, the
      // next at 1.
      this.chartX = x + 1.0F;
   }

   public final float getDelayScale(boolean allowOverride) {
      // With the default one-second delay this gives 120; a two-second delay gives 60.
      return 120.0F / (float)this.getRefreshDelay(allowOverride);
   }

   public final LineData getLineData() {
      return this.lineData;
   }

   public final MutableLiveData<Boolean> getLoading() {
      return this.isLoading;
   }

   public final void toggleLoading() {
      MutableLiveData<Boolean> loading = this.isLoading;
      Object current = loading.getValue();
      // The constructor seeds the flag with true, so this branch is reached only if the value was
      // later set to null.
      if (current == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      loading.setValue(Boolean.valueOf(!((Boolean)current).booleanValue()));
   }

   public ChartViewModel() {
      this.isLoading = new MutableLiveData<>(Boolean.valueOf(true));
   }
}
