/*
 * Immutable record of one training course with its chapters, counters and display data; equality
 * compares every field, chapters included.
 */
package tech.velvivan.focuscourse.training.data.model

/**
 * Only lecturer, startTime and webUrl are nullable.
 */
data class InnerTrainingInfo(
    val banner: String,
    val brief: String,
    val category: Int,
    val chapters: List<Chapter>,
    val id: Long,
    val intro: String,
    val lecturer: String?,
    val level: Int,
    val localIndex: String,
    val name: String,
    val scope: String,
    val sharePic: String,
    val startTime: Long?,
    val tags: String,
    val totalChapter: Int,
    val totalDuration: Int,
    val totalStudyNum: Int,
    val webUrl: String?,
    val collection: Boolean
)
