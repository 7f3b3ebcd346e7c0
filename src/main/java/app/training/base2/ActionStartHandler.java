package app.training.base2;

import b0.o.c.k;

public final class ActionStartHandler extends b0.o.c.l implements b0.o.b.b {
   public final TrainingBaseActivity activity;

   @Override
   public Object a(Object value) {
      // A null event throws before the activity handler runs; any other event triggers it.
      if ((a0.a.k.b)value == null) {
         k.a("it");
         throw null;
      }
      TrainingBaseActivity.handleActionEvent(this.activity);
      return b0.k.a;
   }

   public ActionStartHandler(TrainingBaseActivity activity) {
      super(1);
      this.activity = activity;
   }
}
