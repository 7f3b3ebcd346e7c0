/*
 * Describes an app release; only id, forceUpdate and type are non-null, and the other fields may
 * be absent.
 */
package tech.velvivan.focuscourse.preference.data.model

data class VersionResponse(
    val id: Long,
    val channel: String?,
    val version: String?,
    val versionNo: Long?,
    val notes: String?,
    val size: Long?,
    val downloadUrl: String?,
    val md5: String?,
    val forceUpdate: Int,
    val type: Int,
)
