/*
 * Describes one poem, mapping its JSON keys onto Kotlin property names with Gson.
 */
package tech.velvivan.focuscourse.training.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds bg_url, audio_url and content to these properties; only audioUrl is
 * declared nullable.
 */
data class PoemInfo(
    val title: String,
    val author: String,
    val dynasty: String,
    @SerializedName("bg_url")
    val bgUrl: String,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("content")
    val poemContentInfoList: List<PoemContentInfo>
)
