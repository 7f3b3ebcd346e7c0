/*
 * Persists one HeadbandAddress in the app preferences under the key KEY_HEADBAND_INFO.
 * saveHeadband writes it through AppPreferences.putSerialised, loadHeadband parses the stored JSON
 * back with Gson, and clearHeadband writes null under the same key. Each save replaces the
 * previous address.
 */
package app.headband;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.data.device.AppPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.Gson;

public final class HeadbandInfoStorage extends AppPreferences {

    public final void saveHeadband(@NotNull String mac, @NotNull String name, @NotNull String ip) {
        // The first null argument throws through checkNotNullParameter before anything is written,
        // so a partial address is never stored.
        if (mac == null) {
            Intrinsics.checkNotNullParameter(null, "mac");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (ip == null) {
            Intrinsics.checkNotNullParameter(null, "ip");
            throw null;
        } else {
            AppPreferences.putSerialised$default(this, "KEY_HEADBAND_INFO", new HeadbandAddress(mac, name, ip), false, 4, (Object)null);
        }
    }

    @Nullable
    public final HeadbandAddress loadHeadband() {
        // The empty-string default applies when the key is absent; only a null result skips Gson,
        // so any stored text, empty or not, goes to fromJson.
        String json = getPrefs().getString("KEY_HEADBAND_INFO", "");
        return json != null ? (HeadbandAddress)(new Gson()).fromJson(json, new HeadbandInfoTypeToken().getType()) : null;
    }

    public final void clearHeadband() {
        AppPreferences.putSerialised$default(this, "KEY_HEADBAND_INFO", null, false, 4, (Object)null);
    }

    public HeadbandInfoStorage(@NotNull Context context) {
        super(context, (String)null);
    }
}
