/*
 * Plugs into Retrofit as a converter factory that hands request bodies straight to Gson but reads
 * each response body as a WrappedResponse envelope around the declared type. responseBodyConverter
 * builds the parameterized envelope type, asks Gson for a converter of that type and gives it to
 * ResponseBodyConverter, which returns the payload or throws ServerException. Service methods
 * therefore declare only the payload type, while the server's JSON must parse into an envelope
 * whose getters supply code, success, message and data.
 */
package tech.velvivan.base.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.network.error.ServerException;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class FocusCourseConverterFactory extends Converter.Factory {

  public final GsonConverterFactory gsonConverterFactory;

  public FocusCourseConverterFactory(Gson gson) {
    super();
    // A null Gson fails here with a NullPointerException naming the parameter, before any delegate
    // is built.
    if (gson == null) {
      Intrinsics.checkNotNullParameter(gson, "gson");
      throw null;
    }
    gsonConverterFactory = GsonConverterFactory.create(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Each of the four arguments must be non-null; the first null one fails with a
    // NullPointerException naming it.
    if (type == null) {
      Intrinsics.checkNotNullParameter(type, "type");
      throw null;
    }
    if (parameterAnnotations == null) {
      Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
      throw null;
    }
    if (methodAnnotations == null) {
      Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
      throw null;
    }
    if (retrofit == null) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      throw null;
    }
    // Requests carry no envelope, so serialization is left entirely to Gson.
    return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations,
        retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (type == null) {
      Intrinsics.checkNotNullParameter(type, "type");
      throw null;
    }
    if (annotations == null) {
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      throw null;
    }
    if (retrofit == null) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      throw null;
    }
    // For a declared type such as List<String> this yields WrappedResponse<List<String>>, so Gson
    // parses the envelope and the payload in one pass.
    Type wrappedType = TypeToken.getParameterized(WrappedResponse.class, type).getType();
    return new ResponseBodyConverter(
        (Converter<ResponseBody, WrappedResponse<?>>) gsonConverterFactory
            .responseBodyConverter((Type) wrappedType, annotations, retrofit));
  }

  /**
   * Unwraps one parsed envelope per response body, returning only its data so callers never see
   * the envelope.
   */
  public static final class ResponseBodyConverter<T extends Object> implements Converter<ResponseBody, T> {

    public final Converter<ResponseBody, WrappedResponse<T>> converter;

    public ResponseBodyConverter(Converter<ResponseBody, WrappedResponse<T>> converter) {
      if (converter == null) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        throw null;
      }
      this.converter = converter;
    }

    /**
     * Returns the payload when the code is 0 or success is true; otherwise throws with the
     * response's code and message.
     */
    @Override
    public T convert(ResponseBody responseBody) {
      try {
        if (responseBody == null) {
          Intrinsics.checkNotNullParameter(responseBody, "responseBody");
          throw null;
        }
        WrappedResponse wrappedResponse = (WrappedResponse) (converter.convert(responseBody));
        // Either test is enough: code 0 is accepted even when success is false, and success true
        // is accepted with any code; a null envelope fails both and takes the error branch.
        if (wrappedResponse != null && wrappedResponse.getCode() == 0
            || wrappedResponse != null && wrappedResponse.getSuccess()) {
          return (T) wrappedResponse.getData();
        } else {
          // A null envelope reports code 0, and a missing message becomes an empty string, so
          // ServerException always gets a non-null message.
          int code = (wrappedResponse != null) ? wrappedResponse.getCode() : 0;
          String message = wrappedResponse != null ? wrappedResponse.getMessage() : null;
          if (message == null) {
            message = "";
          }
          throw new ServerException(0, code, message);
        }
      } catch (Throwable throwable) {
        // Every failure, including ServerException and delegate parse errors, is rethrown as is,
        // without wrapping.
        throw sneakyThrow(throwable);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws E {
      throw (E) throwable;
    }
  }
}
