package app.headband2;

/**
 * Marker only; implementations are cast to OrientationListenerAdapter on delivery.
 */
public interface OrientationListener {
}
