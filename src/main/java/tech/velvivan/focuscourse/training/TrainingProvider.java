/*
 * Serves only as a startup hook: onCreate builds a TrainingApplication and passes it the
 * provider's Context through initModules, then reports success. It stores and serves no data. For
 * a non-null uri, insert, query and getType return null, and delete and update return 0. A null
 * uri fails the Kotlin parameter check in each of these methods.
 */
package tech.velvivan.focuscourse.training;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.di2.TrainingApplication;

public final class TrainingProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // The application object is created here rather than obtained from the system, and it is
        // used only to run initModules with the provider's context.
        TrainingApplication trainingApplication = new TrainingApplication();
        Context context = getContext();
        // getContext is null until the provider is attached, and a null context stops
        // initialization here.
        Intrinsics.checkNotNullExpressionValue((Object) context, "context");
        trainingApplication.initModules(context);
        return true;
    }

    /**
     * Shared by insert: it only rejects a null uri, and its null Void result becomes insert's null
     * Uri.
     */
    public Void checkInsertUri(Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // The cast of a null Void succeeds, so a non-null uri always yields a null Uri and nothing
        // is stored.
        return (Uri) (Object) checkInsertUri(uri);
    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw null;
    }

    /**
     * Does the same for query: it rejects only a null uri and returns null.
     */
    public Void checkQueryUri(Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // A non-null uri always gives a null Cursor, so callers get no rows.
        return (Cursor) (Object) checkQueryUri(uri);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw null;
    }

    @Override
    public String getType(Uri uri) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw null;
    }
}
