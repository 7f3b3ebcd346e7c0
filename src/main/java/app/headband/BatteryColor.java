package app.headband;

/**
 * Cores RGB associadas a cada faixa de nível.
 */
public enum BatteryColor {
    /**
     * Each constant lists red, green and blue, each from 0 to 255.
     */
    WHITE(255, 255, 255),
    LOW(28, 187, 180),
    MID(255, 160, 0),
    HIGH(255, 16, 0),
    BLACK(0, 0, 0);

    private BatteryColor(int red, int green, int blue) {
    }

}
