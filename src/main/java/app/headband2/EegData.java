/*
 * Built once per native EEG frame from its sample rate, copied samples and pga.
 */
package app.headband2;

public class EegData {
    public EegData(double sampleRate, double[] samples, double pga) {
    }
}
