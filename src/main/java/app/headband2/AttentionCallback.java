package app.headband2;

/**
 * Marker only; implementations are cast to AttentionCallbackAdapter on delivery.
 */
public interface AttentionCallback {
}
