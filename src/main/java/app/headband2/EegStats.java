/*
 * Keeps the alpha, low-beta and high-beta powers of one native power-band reading.
 */
package app.headband2;

public class EegStats {
    public final double alpha;

    public EegStats(double delta, double theta, double alpha, double lowBeta, double highBeta, double gamma) {
        this.alpha = alpha;
        this.lowBeta = lowBeta;
        this.highBeta = highBeta;
    }
    public final double lowBeta;
    public final double highBeta;
}
