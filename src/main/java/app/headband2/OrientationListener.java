package app.headband2;

import fusi.reactive.BodyOrientation;

/**
 * Implementations get each delivery through onOrientation, on the main thread.
 */
public interface OrientationListener {
    void onOrientation(BodyOrientation orientation);
}
