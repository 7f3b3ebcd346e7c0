/*
 * Observes HeadbandInfo values and passes each one to the flip card in MyHeadbandActivity. The
 * card is found by id through the activity's findCachedView on every change.
 */
package app.headband.coroutine;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ids.ViewIds;
import app.headband.state.HeadbandInfo;

import tech.velvivan.focuscourse.headband.ui.activities.MyHeadbandActivity;
import tech.velvivan.focuscourse.headband.ui.widgets.HeadbandFlipCard;


/**
 * Shows the latest headband info on the flip card.
 */
public final class HeadbandInfoObserver implements androidx.lifecycle.Observer<HeadbandInfo> {
  public final MyHeadbandActivity activity;

  public HeadbandInfoObserver(final MyHeadbandActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(HeadbandInfo o1) {
    HeadbandInfo headbandInfo = (HeadbandInfo) o1;
    // The card is looked up again on each emission, not held in a field.
    HeadbandFlipCard card = (HeadbandFlipCard) this.activity.findCachedView(ViewIds.flip_card);
    // A null emitted value throws here, so the card never receives null.
    Intrinsics.checkNotNullExpressionValue(headbandInfo, "it");
    card.setHeadbandInfo(headbandInfo);
  }
}
