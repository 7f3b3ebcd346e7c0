/*
 * A singleton lazy initializer that returns the eight plant slots of one screen, as fractions of
 * screen width and height plus a flag for flower (true) or glass (false).
 */
package app.game.tree;

import org.jetbrains.annotations.NotNull;

public final class DefaultFlowerPositions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultFlowerPositions INSTANCE = new DefaultFlowerPositions();

    @NotNull
    public final PlantTreeLayer.Flower[] invoke() {
        // A new array is built on each call. x runs from 0.0532 to 0.8681, so every slot stays
        // inside one screen width, and all but the 0.5733 slot have y of at least 0.6.
        return new PlantTreeLayer.Flower[]{
                new PlantTreeLayer.Flower(0.0532f, 0.692f, false), new PlantTreeLayer.Flower(0.1964f, 0.7933f, true), new PlantTreeLayer.Flower(0.3261f, 0.76f, false),
                new PlantTreeLayer.Flower(0.5225f, 0.7227f, true), new PlantTreeLayer.Flower(0.6574f, 0.796f, true), new PlantTreeLayer.Flower(0.7084f, 0.68f, false),
                new PlantTreeLayer.Flower(0.7646f, 0.5733f, true), new PlantTreeLayer.Flower(0.8681f, 0.7227f, true)
        };
    }

    public DefaultFlowerPositions()
    {
        super(0);
    }
}
