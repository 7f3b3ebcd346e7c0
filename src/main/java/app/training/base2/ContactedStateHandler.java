package app.training.base2;

import b0.o.c.k;

public final class ContactedStateHandler extends b0.o.c.l implements b0.o.b.b {
   public final TrainingBaseActivity activity;

   @Override
   public Object a(Object value) {
      Boolean isContacted = (Boolean)value;
      k.a(isContacted, "isContacted");
      // Contact hides the headband dialog and losing contact shows it, so each change flips it.
      if (isContacted) {
         this.activity.hideHeadbandDialog();
      } else {
         this.activity.showHeadbandDialog();
      }

      return b0.k.a;
   }

   public ContactedStateHandler(TrainingBaseActivity activity) {
      super(1);
      this.activity = activity;
   }
}
