/*
 * Wraps the cursor from Robolectric's query so that isNull is answered by reading the column as a
 * string.
 */
package tech.velvivan.focuscourse.preference

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/** Robolectric's DownloadManager, whose cursor also answers isNull (a column without a value). */
@Implements(DownloadManager::class)
class DownloadManagerShadow : ShadowDownloadManager() {
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
        // Any exception while reading the column makes isNull false.
        override fun isNull(columnIndex: Int) = runCatching { getString(columnIndex) == null }.getOrDefault(false)
    }
}
