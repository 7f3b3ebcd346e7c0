package app.headband2;

/**
 * Marker only; implementations are cast to ReadyEventAdapter on delivery.
 */
public interface ReadyListener {
}
