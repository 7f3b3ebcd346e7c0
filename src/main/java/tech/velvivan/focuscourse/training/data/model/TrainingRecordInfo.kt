/*
 * Holds one training record with its course, score and optional eeg info, plus local ids and
 * timestamps.
 */
package tech.velvivan.focuscourse.training.data.model

import tech.velvivan.base.data.model.EegInfo

data class TrainingRecordInfo(
    var id: Int = 0,
    val localCreated: Long?,
    var localId: String? = null,
    var localUpdated: Long? = null,
    var courseId: Long,
    val score: Int,
    val eeg: EegInfo?
)
