/*
 * Gson type token that lets HeadbandInfoStorage parse stored JSON into a HeadbandAddress.
 */
package app.headband;

public final class HeadbandInfoTypeToken extends com.google.gson.reflect.TypeToken<HeadbandAddress> {
}
