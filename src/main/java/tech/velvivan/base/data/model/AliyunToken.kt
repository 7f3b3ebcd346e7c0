/*
 * Holds a token string together with its expiry time value.
 */
package tech.velvivan.base.data.model

data class AliyunToken(val expireTime: Long, val token: String)
