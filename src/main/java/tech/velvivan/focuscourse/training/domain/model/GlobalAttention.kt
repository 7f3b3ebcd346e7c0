package tech.velvivan.focuscourse.training.domain.model

/**
 * The answer to the web game's getAttentionData (as JSON): the latest attention, rounded. The page is the
 * server's, so the field names are this app's choice.
 */
data class GlobalAttention(val attention: Int)

/** The same with cutOff: true while the headband is not worn, so the page can tell no signal from low focus. */
data class GlobalAttentionWithCutOff(val attention: Int, val cutOff: Boolean)
