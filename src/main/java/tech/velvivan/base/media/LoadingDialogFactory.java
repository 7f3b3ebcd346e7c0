/*
 * Supplies a no-argument function that builds a new LoadingDialog for the stored context each time
 * it is invoked; FocusExoVideoPlayer wraps it in a lazy, so one dialog is built per view.
 */
package tech.velvivan.base.media;

import android.content.Context;

import app.ui.base.loading.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogFactory extends Lambda implements Function0 {

  public final Context context;

  @Override
  public Object invoke() {
    return new LoadingDialog(this.context);
  }

  public LoadingDialogFactory(Context context) {
    // Arity 0 matches Function0's empty argument list.
    super(0);
    this.context = context;
  }
}
