package training.marker;

import app.navigation.service.NavigationHandler;

/**
 * The training module's handler that NavigationManager holds in navigationHandler (the shipped
 * class is absent; callers only check that one is present).
 */
public final class TrainingMarker implements NavigationHandler {
}
