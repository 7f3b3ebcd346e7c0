/*
 * Reads and writes app settings in encrypted SecurePreferences files: a default file named "Focus
 * Course" and, when a scope name is given, a scoped file. getPrefs picks the scoped file if there
 * is one and the default file otherwise. Every getter and setter goes through getPrefs, except
 * putSerialised with toGlobal true, which writes the default file. The focus ball LiveData are
 * seeded once from stored values at construction, and putFloat does not post to them.
 */
package app.data.device;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import tech.velvivan.base.data.model.AliyunToken;

public class AppPreferences {
    public final Context context;
    public final SecurePreferences defaultPrefs;
    public final SecurePreferences scopedPrefs;
    public final MutableLiveData<Float> focusBallX;
    public final MutableLiveData<Float> focusBallY;

    public AppPreferences(Context context, String scopeName) {
        this.context = context;
        defaultPrefs = new SecurePreferences(this.context, "PREFERENCES_PASSWORD", "Focus Course");
        scopedPrefs = scopeName != null ? new SecurePreferences(this.context, "PREFERENCES_PASSWORD", scopeName) : null;
        // An absent coordinate reads as Float.MIN_VALUE, the smallest positive float, not a
        // negative number.
        focusBallX = new MutableLiveData<>(Float.valueOf(getFocusBallX()));
        focusBallY = new MutableLiveData<>(Float.valueOf(getFocusBallY()));
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of mask is set, the scope name is dropped and
     * only the default file is used.
     */
    public AppPreferences(Context context, String scopeName, int mask) {
        this(context, (mask & 2) != 0 ? null : scopeName);
    }

    public final AliyunToken getAliyunToken() {
        String jsonString = getPrefs().getString("key_aliyun_token", "");
        // Parses with the type from AliyunTokenTypeToken and reads the same getPrefs file that
        // saveAliyunToken writes to.
        return (AliyunToken) (jsonString != null ? new Gson().fromJson(jsonString, new AliyunTokenTypeToken().getType()) : null);
    }

    public final float getFocusBallX() {
        return getPrefs().getFloat("key_focus_ball_x", Float.MIN_VALUE);
    }

    public final float getFocusBallY() {
        return getPrefs().getFloat("key_focus_ball_y", Float.MIN_VALUE);
    }

    public final String getString(String key) {
        String value = getPrefs().getString(key, "");
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static boolean getBoolean$default(AppPreferences prefs, String key, boolean defaultValue, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
        }
        // Bit 2 in mask means the caller omitted the default, which then becomes false;
        // isTtsEnabled relies on this.
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return prefs.getPrefs().getBoolean(key, defaultValue);
    }

    public final int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    public final void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        // Skips the write when the stored value already equals value. An absent key compares as
        // 0.0F, so writing 0.0F to an absent key stores nothing.
        if (getPrefs().getFloat(key, 0.0F) != value) {
            getPrefs().edit().putFloat(key, value).apply();
        }
    }

    public final void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public final <T> void putSerialised(String key, T value, boolean toGlobal) {
        String ser = new Gson().toJson(value);
        SharedPreferences prefs = toGlobal ? defaultPrefs : getPrefs();
        prefs.edit().putString(key, ser).apply();
    }

    public final void putString(String key, String value) {
        // Compares against getString, so an unchanged value causes no write.
        if (!getString(key).equals(value)) {
            getPrefs().edit().putString(key, value).apply();
        }
    }

    public static void putSerialised$default(AppPreferences prefs, String key, Object value, boolean toGlobal, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putSerialisedData");
        }
        // Bit 4 in mask forces toGlobal to false, so the value goes to the getPrefs file instead
        // of the default file.
        prefs.putSerialised(key, value, (mask & 4) != 0 ? false : toGlobal);
    }

    public final void saveAliyunToken(AliyunToken aliYunToken) {
        putSerialised$default(this, "key_aliyun_token", aliYunToken, false, 4, null);
    }

    public final SharedPreferences getPrefs() {
        SecurePreferences scoped = this.scopedPrefs;
        return scoped == null ? defaultPrefs : scoped;
    }

    public final boolean isTtsEnabled() {
        return getBoolean$default(this, "key_tts_status", false, 2, null);
    }
}
