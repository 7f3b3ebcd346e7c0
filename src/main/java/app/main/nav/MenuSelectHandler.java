/*
 * Handles a menu choice as a two-argument function that takes the chosen FocusMenuItem and its
 * list position. It first passes the position to MainActivity.selectMenuPosition. Then, for each
 * item, it shows or hides the focus ball and opens the matching module by a string key through the
 * activity's nav controller, and it returns Unit.
 */
package app.main.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.menu.FocusMenuItem;

import tech.velvivan.focuscourse.ui.activity.MainActivity;

public final class MenuSelectHandler extends Lambda implements Function2 {

  public final MainActivity activity;

  public MenuSelectHandler(MainActivity activity) {
    // Arity 2 matches the two arguments of invoke.
    super(2);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object menu, Object index) {
    FocusMenuItem focusMenu = (FocusMenuItem) menu;
    // The position arrives boxed and is unboxed through Number.
    int position = ((Number) index).intValue();

    if (focusMenu == null) {
      Intrinsics.checkNotNullParameter(null, "focusMenu");
      throw null;
    }

    MainActivity.selectMenuPosition(activity, position);

    // Evaluation, live class and promote show the ball, while training, class data, report and
    // mine hide it. Each key is the item name lower-cased without its underscore, except MINE,
    // which opens "profile".
    switch (focusMenu) {
      case EVALUATION:
        activity.showFocusBall();
        activity.openModule(activity, "evaluation", MainActivity.getNavController(activity));
        break;
      case TRAINING:
        activity.hideFocusBall();
        activity.openModule(activity, "training", MainActivity.getNavController(activity));
        break;
      case LIVE_CLASS:
        activity.showFocusBall();
        activity.openModule(activity, "liveclass", MainActivity.getNavController(activity));
        break;
      case CLASS_DATA:
        activity.hideFocusBall();
        activity.openModule(activity, "classdata", MainActivity.getNavController(activity));
        break;
      case PROMOTE:
        activity.showFocusBall();
        activity.openModule(activity, "promote", MainActivity.getNavController(activity));
        break;
      case REPORT:
        activity.hideFocusBall();
        activity.openModule(activity, "report", MainActivity.getNavController(activity));
        break;
      case MINE:
        activity.hideFocusBall();
        activity.openModule(activity, "profile", MainActivity.getNavController(activity));
        break;
      default:
        break;
    }

    return Unit.INSTANCE;
  }
}
