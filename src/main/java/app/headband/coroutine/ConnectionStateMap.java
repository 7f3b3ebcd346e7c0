/*
 * Maps each ConnectionState ordinal to a small case number for switching. Searching maps to 1,
 * Connected to 2 and NotFound to 3.
 */
package app.headband.coroutine;

import app.wifi.state.ConnectionState;

/**
 * Ordinal lookup table for switching over {@link ConnectionState}.
 */
public final class ConnectionStateMap {
  public static final int[] $SwitchMap$app$course$feature$headband$state$ConnectionState =
      new int[ConnectionState.values().length];

  static {
    // NotFound has ordinal 0, so the finished array reads 3, 1, 2. Any slot left unset stays 0.
    $SwitchMap$app$course$feature$headband$state$ConnectionState[ConnectionState.Searching.ordinal()] = 1;
    $SwitchMap$app$course$feature$headband$state$ConnectionState[ConnectionState.Connected.ordinal()] = 2;
    $SwitchMap$app$course$feature$headband$state$ConnectionState[ConnectionState.NotFound.ordinal()] = 3;
  }
}
