/*
 * Generic envelope pairing a status code, message and success flag with a typed payload.
 */
package tech.velvivan.base.api

data class WrappedResponse<T>(val code: Int = 0, val message: String, val success: Boolean, val data: T)
