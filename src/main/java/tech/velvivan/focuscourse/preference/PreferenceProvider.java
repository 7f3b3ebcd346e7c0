/*
 * Serves as a startup hook rather than a data source: onCreate builds a MainApplication and hands
 * it the provider's context, while every data call returns an empty answer. query and insert go
 * through doQuery and doInsert, which, like update, delete and getType, only reject a null uri
 * before returning null or 0.
 */
package tech.velvivan.focuscourse.preference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.preference.di.MainApplication;

/**
 * Runs the module initialization when the process starts; it serves no data.
 */
public final class PreferenceProvider extends ContentProvider {

    public Void doInsert(Uri uri) {
        // checkNotNullParameter throws when uri is null, so a null uri fails here instead of
        // producing a null result.
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        return null;
    }

    public Void doQuery(Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        MainApplication app = new MainApplication();
        Context context = getContext();
        // Throws if getContext returned null, so initialize never receives a null context.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        app.initialize(context);
        return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // doQuery returns null unless it throws, so the cast passes and callers get a null cursor.
        return (Cursor) (Object) doQuery(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return (Uri) (Object) doInsert(uri);
    }

    @Override
    public String getType(Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        return null;
    }
}
