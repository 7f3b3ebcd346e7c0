package app.training.base2;

import b0.o.c.k;

import app.training.guide2.BaseTrainingViewModel;

import app.navigation.service.HeadbandService;

public final class EntryValueAction extends b0.o.c.l implements b0.o.b.b {
   public final TrainingBaseActivity activity;
   public final HeadbandService headbandService;

   @Override
   public Object a(Object value) {
      Double entry = (Double)value;
      // Both the value listener and the view model are skipped unless the headband is connected
      // and the activity reports started.
      if (this.headbandService.isConnected() && this.activity.isStarted()) {
         b0.o.b.b<Double, b0.k> listener = this.activity.getValueListener();
         k.a(entry, "it");
         listener.a(entry);
         BaseTrainingViewModel viewModel = this.activity.getTrainingViewModel();
         double entryValue = entry;
         TrainingTimer timer = (TrainingTimer)this.activity.getTimer();
         Integer count = (Integer)timer.getCounter().a();
         // A counter with no value yet is submitted as 0.
         if (count == null) {
            count = 0;
         }

         viewModel.submitValue(entryValue, count.intValue());
      }

      return b0.k.a;
   }

   public EntryValueAction(TrainingBaseActivity activity, HeadbandService headbandService) {
      super(1);
      this.activity = activity;
      this.headbandService = headbandService;
   }
}
