/*
 * Pairs one character of poem text with its spelling as an immutable value.
 */
package tech.velvivan.focuscourse.training.data.model

data class PoemContentInfo(
    val character: String,
    val spelling: String
)
