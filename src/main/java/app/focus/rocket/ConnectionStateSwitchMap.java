/*
 * Two lookup tables, indexed by the ordinal of RocketView2.RocketState and filled once when the
 * class loads, turn a state into a small case number. A state given no number keeps the array
 * default 0, which matches no numbered case.
 */
package app.focus.rocket;

// Maps ConnectionState ordinals to switch case indices
public final class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState = new int[RocketView2.RocketState.values().length];
    public static final int[] $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState$;

    static {
        $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState[RocketView2.RocketState.OffLine.ordinal()] = 1;
        $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState[RocketView2.RocketState.OnLine.ordinal()] = 2;
        // The second table gives InTop 1 and OnLine 2, so OnLine maps to 2 in both tables.
        $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState$ = new int[RocketView2.RocketState.values().length];
        $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState$[RocketView2.RocketState.InTop.ordinal()] = 1;
        $SwitchMap$app$rocket$widget$RocketLineMonitor$ConnectionState$[RocketView2.RocketState.OnLine.ordinal()] = 2;
    }
}
