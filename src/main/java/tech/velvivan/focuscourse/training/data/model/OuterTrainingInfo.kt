/*
 * Holds one training course's descriptive fields as an immutable data class, so instances compare
 * by value and can be changed only through copy.
 */
package tech.velvivan.focuscourse.training.data.model

/**
 * Only chapters, lecturer and startTime are declared nullable, so code reading them must handle
 * their absence; every other property is non-null.
 */
data class OuterTrainingInfo(
    val banner: String,
    val brief: String,
    val category: Int,
    val chapters: List<Chapter>?,
    val id: Long,
    val intro: String,
    val lecturer: String?,
    val level: Int,
    val localIndex: String,
    val name: String,
    val scope: String,
    val sharePic: String,
    val startTime: Long?,
    val subCategory: Int,
    val tags: String,
    val totalChapter: Int,
    val totalDuration: Int,
    val totalStudyNum: Int,
    val type: Int
)
