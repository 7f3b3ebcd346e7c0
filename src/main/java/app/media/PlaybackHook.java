package app.media;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface PlaybackHook {}
