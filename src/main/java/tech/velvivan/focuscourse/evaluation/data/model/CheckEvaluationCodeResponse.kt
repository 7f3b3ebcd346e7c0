/*
 * Response wrapping the single code string from an evaluation-code check.
 */
package tech.velvivan.focuscourse.evaluation.data.model

data class CheckEvaluationCodeResponse(
    val code: String
)
