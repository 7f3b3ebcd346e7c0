/*
 * Declares the Retrofit endpoints for uploading a feedback picture, fetching version info and
 * submitting feedback. Each method takes a Kotlin Continuation, so callers use them as suspend
 * functions.
 */
package app.preference.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import tech.velvivan.focuscourse.preference.data.model.FeedbackRequest;
import tech.velvivan.focuscourse.preference.data.model.VersionResponse;

public interface PreferenceApi {
    @Multipart
    @POST("b/feedback/picture/upload")
    Object uploadPicture(@Part MultipartBody.Part image, Continuation<? super String> continuation);

    /**
     * The channel and type arguments fill the matching path placeholders, so channel "x" and type
     * 0 request app/version/x/0/info.
     */
    @GET("app/version/{channel}/{type}/info")
    Object getVersionInfo(@Path("channel") String channel, @Path("type") int type,
            Continuation<? super VersionResponse> continuation);

    @POST("b/feedback/submit")
    Object submitFeedback(@Body FeedbackRequest feedbackRequest, Continuation<? super Boolean> continuation);
}
