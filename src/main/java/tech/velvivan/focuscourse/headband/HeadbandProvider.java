/*
 * Acts as a content provider whose only work is in onCreate: it runs HeadbandInitializer with the
 * provider's context and reports success, and this happens when the platform creates the provider
 * for the app. Every data operation returns an empty result. Query and insert return null through
 * the handle helpers, delete and update report zero rows, and getType returns null. A null Uri
 * throws a Kotlin null-parameter exception instead.
 */
package tech.velvivan.focuscourse.headband;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.main.modules.headband.HeadbandInitializer;

public final class HeadbandProvider extends ContentProvider {
    public Void handleQuery(Uri uri) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(null, "uri");
        throw null;
    }

    public Void handleInsert(Uri uri) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(null, "uri");
        throw null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkNotNullParameter(null, "uri");
        throw null;
    }

    @Override
    public String getType(Uri uri) {
        if (uri != null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(null, "uri");
        throw null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uri != null) {
            return 0;
        }
        Intrinsics.checkNotNullParameter(null, "uri");
        throw null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // handleInsert returns null for any non-null Uri, so the cast yields a null Uri.
        return (Uri) (Object) handleInsert(uri);
    }

    @Override
    public boolean onCreate() {
        new HeadbandInitializer().initialize(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return (Cursor) (Object) handleQuery(uri);
    }
}
