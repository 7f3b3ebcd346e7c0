/*
 * Pairs a word with its photo URL, which Gson fills from the JSON key photo.
 */
package tech.velvivan.focuscourse.training.data.model

import com.google.gson.annotations.SerializedName

data class WordContentInfo(
    val word: String,
    @SerializedName("photo") val photoUrl: String
)
