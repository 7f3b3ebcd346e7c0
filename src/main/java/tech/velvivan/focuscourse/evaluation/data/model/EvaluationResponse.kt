/*
 * Gson fills this from JSON: "items" stays a raw array, and progress and serialNo may be null.
 */
package tech.velvivan.focuscourse.evaluation.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray

data class EvaluationResponse(
    @SerializedName("items") val evaluationItems: JsonArray,
    val progress: String?,
    val serialNo: String?,
)
