/*
 * Receives native errors wrapped as FusiException, delivered on the main thread.
 */
package app.headband2;

public interface ErrorListener {
    void onError(FusiException fusiException);
}
