/*
 * Lists three connection states; NotFound, Searching and Connected have ordinals 0, 1 and 2.
 */
package app.wifi.state;

public enum ConnectionState {
    NotFound,
    Searching,
    Connected
}
