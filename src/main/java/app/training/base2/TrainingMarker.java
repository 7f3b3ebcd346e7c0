package app.training.base2;

/**
 * Declares no members, so it serves only as a type marker.
 */
public interface TrainingMarker {
}
