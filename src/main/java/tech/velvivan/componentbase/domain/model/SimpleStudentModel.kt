/*
 * Student record with an optional name; @Keep protects it from code shrinking.
 */
package tech.velvivan.componentbase.domain.model

import androidx.annotation.Keep

@Keep
data class SimpleStudentModel(
        val name: String?,
        val userName: String,
        val studentId: Long,
        var sn: String = ""
)
