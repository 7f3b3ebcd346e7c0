package app.preference.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.velvivan.focuscourse.preference.service.VersionUpgradeService
import java.io.File

/**
 * Delete the file and retry the download.
 *
 * @param service the [VersionUpgradeService] that restarts the download
 * @param filePath full file path of the downloaded file.
 */
class DeleteAndRetryDownload(
    private val service: VersionUpgradeService,
    private val filePath: String,
) {
    suspend operator fun invoke() {
        // The deletion finishes before the download restarts, so the stale file is gone first.
        withContext(Dispatchers.IO) {
            try {
                // A false result or exception is ignored; the retry always runs.
                File(filePath).delete()
            } catch (t: Exception) {
                // Consume the exception
            }
        }
        service.enqueueDownload()
    }
}
