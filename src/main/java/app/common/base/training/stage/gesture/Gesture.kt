package app.common.base.training.stage.gesture

/**
 * The hand gestures the gesture game asks for, one per hand (the guide animates a shift and a
 * rotation).
 */
enum class Gesture {
    SHIFT,
    ROTATION
}
