/*
 * Gson maps the JSON keys bg_url and content onto the background URL and the word list.
 */
package tech.velvivan.focuscourse.training.data.model

import com.google.gson.annotations.SerializedName

data class WordInfo(
    @SerializedName("bg_url") val backgroundUrl: String,
    @SerializedName("content") val contentInfoList: List<WordContentInfo>
)
