/*
 * Declares an interface with no methods and one shared empty instance.
 */
package app.api;

public interface Defaults {
    public static final Defaults EMPTY = new Defaults() {
    };
}
