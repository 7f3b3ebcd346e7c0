/*
 * Downloads a newer apk through the system DownloadManager and opens the package installer once
 * the file's MD5 matches the model. A bound client calls checkDownloadStatus with a VersionModel.
 * That call scans existing downloads for the same URL and then installs a finished one, deletes
 * and re-queues a failed one, adopts the id of one still in progress, or queues a fresh download.
 * The model and the current download id are shared fields, so checkDownloadStatus has to run
 * before enqueueDownload or installDownloadedApk can use them. The completion broadcast is
 * registered in onBind and installs the stored id.
 */
package tech.velvivan.focuscourse.preference.service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tech.velvivan.focuscourse.preference.R
import app.preference.model.VersionModel
import java.io.File
import app.util.fileMd5
import app.util.toast
import com.orhanobut.logger.Logger

/**
 * 下载并安装新版本 apk 的服务
 */
class VersionUpgradeService : LifecycleService() {

    /**
     * Set by checkDownloadStatus and read later for the URL, file name parts, version name and
     * expected MD5; while it is null, enqueueDownload returns without queuing anything.
     */
    private var upgradeModel: VersionModel? = null
    /**
     * Id the completion receiver installs; -1 until enqueueDownload or an in-progress download
     * found by checkDownloadStatus sets it.
     */
    private var downloadId: Long = -1


    /**
     * Resolved on first use, once the service has a context, and reused for every query and
     * enqueue.
     */
    private val downloadManagerLazy: DownloadManager by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Stores the model, then walks every listed download and acts on the first row whose URI
     * string equals the model URL after it is parsed and printed again, so both must print
     * identically. It returns once a match is handled; when nothing matches or the query throws,
     * it falls through to queue a new download.
     */
    fun checkDownloadStatus(model: VersionModel) {
        this.upgradeModel = model

        try {
            val query = DownloadManager.Query()
            val cursor = getDownloadManager().query(query)
            while (cursor.moveToNext()) {
                //下载文件的url
                val columnIndexUri = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                // A null column becomes null, so a row without a URI cannot equal the model's URL
                // string.
                val downloadUri = if (cursor.isNull(columnIndexUri)) {
                    null
                } else {
                    cursor.getString(columnIndexUri)
                }

                Logger.d("VersionUpgradeService, downloadUri = ${downloadUri}")

                if (Uri.parse(upgradeModel?.downloadUrl).toString() == downloadUri) {
                    val statusIndex =
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status =
                        if (cursor.isNull(statusIndex)) {
                            null
                        } else {
                            cursor.getInt(statusIndex)
                        }

                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            val columnId = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                            val id = if (cursor.isNull(columnId)) {
                                null
                            } else {
                                cursor.getLong(columnId)
                            }
                            // A missing id is passed on as -1.
                            installDownloadedApk(id ?: -1L)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            val columnLocalUri =
                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            val file = Uri.parse(
                                if (cursor.isNull(columnLocalUri)) {
                                    null
                                } else {
                                    cursor.getString(columnLocalUri)
                                }
                            )
                            val filePath = file.path
                            // 下载失败，删除残留文件后重新下载
                            lifecycleScope.launch {
                                // The partial file is deleted before a fresh request for the same
                                // URL is queued.
                                filePath?.let { File(it).delete() }
                                enqueueDownload()
                            }
                        }
                        else -> {
                            val columnId = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                            if (!cursor.isNull(columnId)) {
                                // Any other status, such as pending, running or paused, leaves the
                                // download in place and only adopts its id so the completion
                                // broadcast installs it.
                                downloadId = cursor.getLong(columnId)
                            }
                        }
                    }
                    return
                }
            }
        } catch (ex: Exception) {
            Logger.e(ex, "VersionUpgradeService, downloadUpgradeApk")
        }
        enqueueDownload()
    }


    /**
     * Installs the id stored by the last enqueueDownload, not the id carried in the broadcast. It
     * is also taken from a download found in progress, and stays -1 when there is none.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.d("VersionUpgradeService, onReceive action = ${intent?.action}")
            if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) { // 下载完成
                installDownloadedApk(downloadId)
            }
        }
    }

    /**
     * Returned from onBind so a bound client can reach this instance and call checkDownloadStatus
     * directly.
     */
    inner class VersionUpgradeBinder : Binder() {
        fun getService() = this@VersionUpgradeService
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        Logger.d("VersionUpgradeService, onBind")
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Completion handling is tied to binding; onDestroy unregisters the receiver.
        registerReceiver(downloadReceiver, intentFilter)
        return VersionUpgradeBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.d("VersionUpgradeService, onUnbind")
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("VersionUpgradeService, onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    private fun getDownloadManager(): DownloadManager {
        return downloadManagerLazy
    }


    /**
     * 下载 apk 文件
     */
    internal fun enqueueDownload() {
        // Does nothing when external storage is not mounted, the model URL is null or blank, or
        // building the request throws on the URL. Otherwise it queues the apk for the completion
        // receiver and stores the id that enqueue returns.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return
        }

        val urlString = upgradeModel?.downloadUrl.orEmpty()

        if (urlString.isBlank()) return

        var request: DownloadManager.Request? = null
        try {
            request = DownloadManager.Request(Uri.parse(urlString))
        } catch (ex: Exception) {
            Logger.e("VersionUpgradeService, downloadUpgradeApk parse download url error")
        }
        request?.let {
            it.setTitle(getString(R.string.app_name))
            it.setDescription(getString(R.string.preference_version_format, upgradeModel?.versionName))
            // The file is named channel-versionName.apk in the public Downloads folder; for
            // example, channel "a" and version "1.2" give a-1.2.apk.
            it.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${upgradeModel?.channel}-${upgradeModel?.versionName}.apk")
            //下载中及下载完成后，通知栏均显示
            it.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //设置类型为.apk
            it.setMimeType("application/vnd.android.package-archive")

            //将当前下载任务加入下载队列，这里返回的是下载的进度id
            downloadId = getDownloadManager().enqueue(it)
            Logger.d("VersionUpgradeService, downloadId = $downloadId")
        }

    }

    /**
     * 安装已下载的 apk 文件
     * 适配 7.0 及以上的 FileProvider
     * @param downloadId: 下载列表中的 id
     */
    private fun installDownloadedApk(downloadId: Long) {
        // Looks up the row by id, turns its local URI into a path and installs only when that file
        // exists and its MD5 equals the model's. A mismatch shows a toast and deletes the file
        // without retrying. No row or no file leads to a fresh download, and any exception is only
        // logged.
        try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = getDownloadManager().query(query)
            if (cursor.moveToFirst()) {
                val install = Intent(Intent.ACTION_VIEW)

                val columnLocalUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                val file = Uri.parse(
                    if (cursor.isNull(columnLocalUri)) {
                        null
                    } else {
                        cursor.getString(columnLocalUri)
                    }
                )
                val filePath = file.path
                val apkFile = File(filePath)
                if (apkFile.exists() && apkFile.isFile) {
                    val md5 = apkFile.fileMd5()
                    if (md5 == upgradeModel?.md5) {
                        val uri: Uri =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val contentUri = FileProvider.getUriForFile(
                                    this,
                                    packageName + ".fileProvider",
                                    apkFile
                                )
                                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                                contentUri
                            } else {
                                file
                            }
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        install.setDataAndType(uri, "application/vnd.android.package-archive")

                        // The installer starts only if some activity resolves the intent, but the
                        // service stops itself in either case once the file has passed the check.
                        val complete =
                            packageManager.resolveActivity(install, PackageManager.MATCH_DEFAULT_ONLY)
                        if (complete != null) {
                            startActivity(install)
                        }

                        stopSelf()
                        return
                    }
                    toast(R.string.preference_version_file_check_error)
                    apkFile.delete()
                    return
                }
            }
            // 没有可安装的文件，重新下载
            enqueueDownload()
        } catch (ex: Exception) {
            Logger.e(ex, "VersionUpgradeService, triggerInstallApk")
        }
    }
}
