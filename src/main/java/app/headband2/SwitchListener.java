package app.headband2;

/**
 * Marker only; implementations are cast to HeadbandCallbackAdapter on delivery.
 */
public interface SwitchListener {
}
