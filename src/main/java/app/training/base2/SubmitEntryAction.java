/*
 * Callback that adds a kotlin Pair as a chart point in the activity's training view model. It does
 * so only while the headband service reports a connection and the task is started; otherwise the
 * pair is dropped.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

import app.training.guide2.BaseTrainingViewModel;

import app.navigation.service.HeadbandService;

public final class SubmitEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TrainingBaseActivity activity;
   public final HeadbandService headbandService;

   @Override
   public Object invoke(Object value) {
      kotlin.Pair data = (kotlin.Pair)value;
      if (this.headbandService.isConnected() && this.activity.isStarted()) {
         BaseTrainingViewModel viewModel = this.activity.getBaseTrainingViewModel();
         // The null check runs only after the gate has passed, so a null that arrives while
         // disconnected or not started is silently ignored.
         Intrinsics.checkNotNullExpressionValue(data, "it");
         viewModel.addChartPoint(data);
      }

      return kotlin.Unit.INSTANCE;
   }

   public SubmitEntryAction(TrainingBaseActivity activity, HeadbandService headbandService) {
      super(1);
      this.activity = activity;
      this.headbandService = headbandService;
   }
}
