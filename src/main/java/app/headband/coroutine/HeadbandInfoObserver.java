package app.headband.coroutine;

import b0.o.c.k;

import app.ui.ids.ViewIds;
import app.headband.state.HeadbandInfo;

import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity;
import tech.velvivan.focuscourse.headband.ui.widgets.HeadbandFlipCard;

import y.m.w;

/**
 * Shows the latest headband info on the flip card.
 */
public final class HeadbandInfoObserver<T> implements w {
  public final MyHeadbandActivity activity;

  public HeadbandInfoObserver(final MyHeadbandActivity activity) {
    this.activity = activity;
  }

  /**
   * Every emitted HeadbandInfo replaces what the flip card showed; the card is looked up on each
   * update.
   */
  @Override
  public void a(Object o1) {
    HeadbandInfo headbandInfo = (HeadbandInfo) o1;
    HeadbandFlipCard card = (HeadbandFlipCard) this.activity.findCachedView(ViewIds.flip_card);
    k.a(headbandInfo, "it");
    card.setHeadbandInfo(headbandInfo);
  }
}
