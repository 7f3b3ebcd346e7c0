/*
 * A singleton over app preferences that reports whether the mock headband debug flag is set. It
 * reads KEY_DEBUG_MOCK_HEADBAND and falls back to false when the key is absent. The Factory builds
 * the single instance from the first non-null context and returns that instance from then on.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;

import app.data.device.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugService extends AppPreferences {
  @SuppressLint("StaticFieldLeak")
  public static volatile DebugService instance;

  public DebugService(Context context, DefaultConstructorMarker marker) {
    super(context, null);
  }

  public final boolean isMockHeadbandEnabled() {
    return getPrefs().getBoolean("KEY_DEBUG_MOCK_HEADBAND", false);
  }

  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
    }

    public final DebugService getInstance(Context context) {
      synchronized (this) {
        // Once the instance exists, later contexts are ignored. A null context before that point
        // reaches the throw below, and sneakyThrow lets IllegalAccessException escape even though
        // getInstance declares no checked exception.
        if (context != null && instance == null) {
          instance = new DebugService(context, null);
        }

        if (instance == null) {
          throw Factory.<RuntimeException>sneakyThrow(new IllegalAccessException("Must inject DebugService first"));
        }

        DebugService current = instance;
        if (current == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        return current;
      }
    }

    // throws the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
  
  public static final Factory FACTORY = new Factory(null);
}
