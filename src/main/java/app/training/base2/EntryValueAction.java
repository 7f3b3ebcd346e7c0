/*
 * Callback for each incoming Double reading, gated on the headband service reporting a connection
 * and the activity's task being started. When both hold, it passes the reading to the activity's
 * volume listener and records it, with the timer's elapsed seconds, in the training view model.
 * Readings that arrive at any other time are dropped without effect.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

import app.training.guide2.BaseTrainingViewModel;

import app.navigation.service.HeadbandService;

public final class EntryValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TrainingBaseActivity activity;
   public final HeadbandService headbandService;

   @Override
   public Object invoke(Object value) {
      Double entry = (Double)value;
      if (this.headbandService.isConnected() && this.activity.isStarted()) {
         kotlin.jvm.functions.Function1<Double, kotlin.Unit> listener = this.activity.getVolumeListener();
         Intrinsics.checkNotNullExpressionValue(entry, "it");
         // The listener gets the reading before it is recorded, so both see the same value.
         listener.invoke(entry);
         BaseTrainingViewModel viewModel = this.activity.getBaseTrainingViewModel();
         double entryValue = entry;
         TrainingTimer timer = (TrainingTimer)this.activity.getTrainingTimer();
         Integer count = (Integer)timer.getElapsedTime().getValue();
         // The timer's LiveData is null until it posts a first value; the reading is then recorded
         // at time 0.
         if (count == null) {
            count = 0;
         }

         viewModel.recordFocusValue(entryValue, count.intValue());
      }

      return kotlin.Unit.INSTANCE;
   }

   public EntryValueAction(TrainingBaseActivity activity, HeadbandService headbandService) {
      super(1);
      this.activity = activity;
      this.headbandService = headbandService;
   }
}
