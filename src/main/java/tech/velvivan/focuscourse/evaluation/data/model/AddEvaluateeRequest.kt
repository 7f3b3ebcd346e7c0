/*
 * Request carrying an evaluation code plus the evaluatee's name, phone, sex and age.
 */
package tech.velvivan.focuscourse.evaluation.data.model

data class AddEvaluateeRequest(
    val evaluationCode: String,
    val name: String,
    val tel: String,
    val sex: Int,
    val age: Int
)
