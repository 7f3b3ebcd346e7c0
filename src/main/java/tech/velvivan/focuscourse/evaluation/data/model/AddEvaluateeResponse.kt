/*
 * Response holding the sn string returned for an added evaluatee.
 */
package tech.velvivan.focuscourse.evaluation.data.model

data class AddEvaluateeResponse(
    val sn: String
)
