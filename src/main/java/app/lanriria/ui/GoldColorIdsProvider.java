/*
 * Returns a new array of five gold progress color resource ids on each call.
 * ProgressGradientDrawable pairs them by index with the five stops from GoldRatiosProvider.
 */
package app.lanriria.ui;

import kotlin.jvm.internal.Lambda;

import app.di2.ColorRes;

public final class GoldColorIdsProvider extends Lambda<int[]> implements kotlin.jvm.functions.Function0<int[]> {
   public static final GoldColorIdsProvider INSTANCE = new GoldColorIdsProvider();

   @Override
   public int[] invoke() {
      return new int[]{ColorRes.training_dig_gold_progress_1, ColorRes.training_dig_gold_progress_2, ColorRes.training_dig_gold_progress_3, ColorRes.training_dig_gold_progress_4, ColorRes.training_dig_gold_progress_5};
   }

   public GoldColorIdsProvider() {
      super(0);
   }
}
