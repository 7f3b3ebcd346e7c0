/*
 * A no-argument callback for the GalriNor activity that marks the game finished in its view model,
 * then finishes the game through the base activity, returning k.a.
 */
package app.galrinor;

import b0.k;
import b0.o.c.l;

import app.training.base2.BaseGameActivity;

import tech.velvivan.focuscourse.training.dimension.face.GalriNorActivity;

public final class GalriNorFinishAction extends l implements b0.o.b.a {

  public final GalriNorActivity activity;

  public GalriNorFinishAction(GalriNorActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // The finished flag is set before finishGame runs, so the view model already reports the game
    // as over.
    GalriNorActivity.getGalriNorViewModel(activity).setGameFinished(true);
    // finishes with the default value of the first parameter
    BaseGameActivity.finishGame$default(activity, false, 1, null);
    return k.a;
  }

}
