/*
 * Keeps one process-wide Application in a static field, so any code can reach it through Companion
 * without passing a Context. setApplication must run before getApplication: reading while the
 * field is still null throws an uninitialized-property exception, and passing null to
 * setApplication throws at once. Each later non-null set replaces the stored value, so the last
 * one wins.
 */
package app.context;

import android.annotation.SuppressLint;
import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationHolder {
    public static final Companion Companion = new Companion(null);
    
    @SuppressLint({"StaticFieldLeak"})
    public static Application application;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Application getApplication() {
            Application application = ApplicationHolder.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sApplication");
                throw null;
            }
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sApplication");
                throw null;
            }
            return application;
        }

        public final void setApplication(Application application) {
            if (application != null) {
                ApplicationHolder.application = application;
            } else {
                Intrinsics.checkNotNullParameter(application, "app");
                throw null;
            }
        }
    }

}
