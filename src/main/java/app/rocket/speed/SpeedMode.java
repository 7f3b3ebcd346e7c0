/*
 * Four speed states, with ordinals IDLE 0, SLOW 1, NORMAL 2 and SPEED 3.
 */
package app.rocket.speed;

public enum SpeedMode {
    IDLE,
    SLOW,
    NORMAL,
    SPEED
}
