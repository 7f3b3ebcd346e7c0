/*
 * A one-argument callback for a Disposable. When invoked with a non-null value, it asks the bound
 * TrainingBaseActivity to check the headband connection, then returns Unit.
 */
package app.training.base2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionStartHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TrainingBaseActivity activity;

   @Override
   public Object invoke(Object value) {
      // A null argument is rejected here, so the connection check runs only for a real Disposable.
      if ((io.reactivex.disposables.Disposable)value == null) {
         Intrinsics.checkNotNullParameter(value, "it");
         throw null;
      }
      TrainingBaseActivity.checkHeadbandConnection(this.activity);
      return kotlin.Unit.INSTANCE;
   }

   public ActionStartHandler(TrainingBaseActivity activity) {
      super(1);
      this.activity = activity;
   }
}
