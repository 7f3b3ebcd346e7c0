/*
 * Gson maps the JSON "url" field onto a nullable report address.
 */
package tech.velvivan.focuscourse.evaluation.data.model

import com.google.gson.annotations.SerializedName

data class EvaluationRecordResponse(
    @SerializedName("url") val reportUrl: String?,
)
