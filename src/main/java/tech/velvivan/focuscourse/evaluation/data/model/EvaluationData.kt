/*
 * Evaluation item read through Gson; the JSON key subCategrory fills subCategory, while
 * localIndex, videoUrl and webUrl may be null.
 */
package tech.velvivan.focuscourse.evaluation.data.model

import com.google.gson.annotations.SerializedName

data class EvaluationData(
    val id: Long,
    val level: Int,
    val localIndex: String?,
    val name: String,
    @SerializedName("subCategrory")
    val subCategory: Int,
    val totalDuration: Int,
    val videoUrl: String?,
    val webUrl: String?
)
