/*
 * Uses the content provider lifecycle only to run EvaluationModule setup with the provider's
 * context when the system creates it. Every data operation here is a no-op: delete and update
 * report zero rows, getType gives no type, and insert and query return null through the Void
 * helpers.
 */
package tech.velvivan.focuscourse.evaluation;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.evaluation.EvaluationModule;

public final class EvaluationProvider extends ContentProvider {
  public Void unsupportedInsert(Uri uri) {
    return null;
  }

  public Void unsupportedQuery(Uri uri) {
    return null;
  }

  @Override
  public boolean onCreate() {
    // Android creates providers at process start before Application.onCreate, so module setup
    // happens before any activity of the process runs.
    new EvaluationModule().setupDependencies(getContext());
    return true;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Always null, since unsupportedInsert returns null; casting through Object lets the Void
    // result satisfy the Uri return type, and query does the same for Cursor.
    return (Uri) (Object) unsupportedInsert(uri);
  }

  @Override
  public Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    return (Cursor) (Object) unsupportedQuery(uri);
  }

  @Override
  public int update(
      Uri uri,
      ContentValues values,
      String selection,
      String[] selectionArgs) {
    return 0;
  }
}
