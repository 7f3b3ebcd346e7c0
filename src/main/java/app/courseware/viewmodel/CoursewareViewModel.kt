/*
 * Downloads courseware for a URL and exposes a loading flag and the local file path as LiveData.
 * downloadCourseware asks the repository to fetch the URL, then finds the file through
 * findCachedFile, which maps the URL to a name in the external cache folder.
 */
package app.courseware.viewmodel

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.context.ApplicationHolder
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.training.domain.TrainingRepository
import app.util.stringMd5
import kotlinx.coroutines.launch
import java.io.File

internal class CoursewareViewModel(
    private val repository: TrainingRepository,
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val downloadedPath = MutableLiveData<String>()

    fun downloadCourseware(coursewareUrl: String) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                repository.downloadCourseware(coursewareUrl)
                // The path comes from this lookup, not from the body the repository returns; if no
                // file is found, downloadedPath keeps its previous value.
                val cachedFile = findCachedFile(coursewareUrl)
                if (cachedFile != null) {
                    downloadedPath.value = cachedFile.absolutePath
                }
            } catch (e: Exception) {
                // OfflineException is checked first and shows the focus ball; other exception
                // types only end the loading state.
                when (e) {
                    is OfflineException -> FocusBallEvents.INSTANCE.emitShow()
                    is NetworkException -> FocusBallEvents.INSTANCE.emitHide()
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    fun findCachedFile(fileUrl: String): File? {
        // 确定本地文件是否存在，若存在则返回该文件
        var cachedFile: File? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val cacheDir = ApplicationHolder.application.applicationContext.externalCacheDir
            val dir = File(cacheDir, "courseware")
            if (!dir.exists()) dir.mkdirs()

            // The same URL always gives the same name: the stringMd5 of the URL plus the ".1"
            // suffix.
            val file = File(dir, "${fileUrl.stringMd5()}.1")
            if (file.exists() && file.isFile) {
                cachedFile = file
            }
        }
        return cachedFile
    }
}
