/*
 * Callback that receives the headband contact flag, stores it on the activity, and shows or hides
 * the headband dialog to match it.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactedStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TrainingBaseActivity activity;

   @Override
   public Object invoke(Object value) {
      Boolean isContacted = (Boolean)value;
      Intrinsics.checkNotNullExpressionValue(isContacted, "isContacted");
      // The flag is stored before either dialog method is called, so the activity's field already
      // holds the new state when they run.
      this.activity.headbandContacted = isContacted;
      if (isContacted) {
         this.activity.hideHeadbandDialog();
      } else {
         this.activity.showHeadbandDialog();
      }

      return kotlin.Unit.INSTANCE;
   }

   public ContactedStateHandler(TrainingBaseActivity activity) {
      super(1);
      this.activity = activity;
   }
}
