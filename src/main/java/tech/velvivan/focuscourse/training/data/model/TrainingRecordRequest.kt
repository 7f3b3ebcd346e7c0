/*
 * Mirrors TrainingRecordInfo without the Int id; localId and localUpdated default to null when
 * omitted.
 */
package tech.velvivan.focuscourse.training.data.model

import tech.velvivan.base.data.model.EegInfo

data class TrainingRecordRequest(
    val localCreated: Long?,
    var localId: String? = null,
    var localUpdated: Long? = null,
    var courseId: Long,
    val score: Int,
    val eeg: EegInfo?
)
