/*
 * Contract for objects that expose a FusiHeadband; HeadbandViewModel implements it.
 */
package fusi.reactive;

import app.headband2.FusiHeadband;

public interface HeadbandStatusSource {
    FusiHeadband getFusiHeadband();

    /**
     * Interface fields are implicitly static and final; DEFAULT points at one shared DefaultHolder
     * instance.
     */
    static final HeadbandStatusSource.DefaultHolder DEFAULT = HeadbandStatusSource.DefaultHolder.INSTANCE;

    static final class DefaultHolder {
        public static final HeadbandStatusSource.DefaultHolder INSTANCE = new HeadbandStatusSource.DefaultHolder();
    }
}
