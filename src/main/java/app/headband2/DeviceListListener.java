package app.headband2;

/**
 * Marker only; implementations are cast to HeadbandManager.HeadbandSearchCallbacks.
 */
public interface DeviceListListener  {
}
