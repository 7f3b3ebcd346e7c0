/*
 * Retrofit service whose suspending getToken fetches an AliyunToken from ali/tts/token.
 */
package app.data.device;

import retrofit2.http.GET;

import tech.velvivan.base.data.model.AliyunToken;

public interface AliyunTokenApi {
    @GET("ali/tts/token")
    Object getToken(kotlin.coroutines.Continuation<? super AliyunToken> continuation);
}
