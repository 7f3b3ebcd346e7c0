/*
 * Retrofit suspend call that downloads the raw response body from a full URL given at call time.
 */
package e.a.b.a.network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadApi {
    @GET
    Object downloadFile(@Url String url, Continuation<? super ResponseBody> continuation);
}
