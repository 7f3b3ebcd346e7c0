/*
 * Supplier that reads the left bot car's travelled distance from the view model's current car info
 * on each call.
 */
package app.race.game;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeftChangeSupplier extends Lambda<Float> implements Function0<Float> {
    public final NewRaceCarViewModel owner;

    public LeftChangeSupplier(NewRaceCarViewModel newRaceCarViewModel) {
        super(0);
        this.owner = newRaceCarViewModel;
    }

    @Override
    public Float invoke() {
        return this.owner.getCurrentCarInfo().leftCarDistance;
    }
}
