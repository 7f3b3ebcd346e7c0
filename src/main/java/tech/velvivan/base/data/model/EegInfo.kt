package tech.velvivan.base.data.model

/**
 * The EEG part of an uploaded record: the samples of an EegModel with its start and end timestamps.
 */
data class EegInfo(
    val alphaData: List<Double>?,
    val betaData: List<Double>?,
    val attentionData: List<Double>?,
    val timestampData: List<Long>?,
    val startTimestamp: Long,
    val endTimestamp: Long
)
