/*
 * Returns an Aliyun access token, reusing the one saved in preferences until it expires and
 * otherwise fetching a new one through the callback API and saving it. Any failure is rethrown as
 * the mapped exception.
 */
package app.data.repository

import app.data.device.AliyunTokenApi
import app.data.device.AppPreferences
import app.network.mapper.ExceptionMapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TtsRepository(
    private val apiService: AliyunTokenApi,
    @JvmField val sharedPreferencesService: AppPreferences
) {
    suspend fun getAliyunToken(): String {
        try {
            var aliyunToken = sharedPreferencesService.getAliyunToken()
            // expireTime is in epoch seconds, so a token expiring at 1800 is refetched once the
            // clock passes 1800.
            if (aliyunToken == null || aliyunToken.expireTime < System.currentTimeMillis() / 1000) {
                aliyunToken = suspendCoroutineUninterceptedOrReturn { apiService.getToken(it) }
                sharedPreferencesService.saveAliyunToken(aliyunToken)
            }
            return aliyunToken.token
        } catch (exception: Exception) {
            throw ExceptionMapper.map(exception)
        }
    }
}
