package tech.velvivan.base.media;

import android.content.Context;

import app.ui.base.loading.LoadingDialog;

import b0.o.b.a;
import b0.o.c.l;

/**
 * Each invoke creates a new LoadingDialog for the stored context.
 */
public final class LoadingDialogFactory extends l implements a {

  public final Context context;

  @Override
  public Object invoke() {
    return new LoadingDialog(this.context);
  }

  public LoadingDialogFactory(Context context) {
    super(0);
    this.context = context;
  }
}
