package tech.velvivan.focuscourse.training.data.model

import com.google.gson.annotations.SerializedName
import z.g.b.l

/**
 * Gson fills evaluationItems from the JSON key "items"; progress and serialNo may be null.
 */
data class EvaluationResponse(
    @SerializedName("items")
    val evaluationItems: l,
    val progress: String?,
    val serialNo: String?
)
