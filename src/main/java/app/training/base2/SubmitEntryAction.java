package app.training.base2;

import b0.o.c.k;

import app.training.guide2.BaseTrainingViewModel;

import app.navigation.service.HeadbandService;

public final class SubmitEntryAction extends b0.o.c.l implements b0.o.b.b {
   public final TrainingBaseActivity activity;
   public final HeadbandService headbandService;

   @Override
   public Object a(Object value) {
      b0.e_2 data = (b0.e_2)value;
      // Data is forwarded only while the headband is connected and the activity reports started;
      // otherwise the value is dropped.
      if (this.headbandService.isConnected() && this.activity.isStarted()) {
         BaseTrainingViewModel viewModel = this.activity.getTrainingViewModel();
         k.a(data, "it");
         viewModel.submitData(data);
      }

      return b0.k.a;
   }

   public SubmitEntryAction(TrainingBaseActivity activity, HeadbandService headbandService) {
      super(1);
      this.activity = activity;
      this.headbandService = headbandService;
   }
}
