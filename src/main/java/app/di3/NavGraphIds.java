package app.di3;

/**
 * Holds a single id, set in a static block like ViewIds' blank finals.
 */
public final class NavGraphIds {
  public static final int preference_nav_graph;

  // Assigned at class initialization, so the id is not a compile-time constant.
  static {
    preference_nav_graph = 2131689473;
  }
}
