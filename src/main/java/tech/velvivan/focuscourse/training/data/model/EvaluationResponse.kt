/*
 * Gson maps an evaluation reply here, reading the JSON key items into evaluationItems.
 */
package tech.velvivan.focuscourse.training.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray

/**
 * Items stay a raw JsonArray; only progress and serialNo may be null.
 */
data class EvaluationResponse(
    @SerializedName("items")
    val evaluationItems: JsonArray,
    val progress: String?,
    val serialNo: String?
)
