package app.evaluation;

public final class NavGraphIds {
  /**
   * Not inlined into callers; reading it first initializes this class.
   */
  public static final int evaluation_nav_graph;

  // Assigned at class initialization, so the id is not a compile-time constant.
  static {
    evaluation_nav_graph = 2131689472;
  }
}
