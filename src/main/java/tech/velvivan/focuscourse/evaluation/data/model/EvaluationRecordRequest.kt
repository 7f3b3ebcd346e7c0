/*
 * Evaluation record payload with serial number, score and optional EEG info; local id, update
 * time, course id and answers can be assigned after construction.
 */
package tech.velvivan.focuscourse.evaluation.data.model

import tech.velvivan.base.data.model.EegInfo

data class EvaluationRecordRequest(
    val serialNo: String,
    val localCreated: Long?,
    var localId: String? = null,
    var localUpdated: Long? = null,
    val score: Int,
    val eeg: EegInfo?,
    var courseId: Long? = null,
    var answers: List<Answer>? = null
)
