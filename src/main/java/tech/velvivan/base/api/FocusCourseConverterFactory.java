package tech.velvivan.base.api;

import b0.o.c.k;

import c0.f0_2;
import c0.h0;

import app.network.error.ResponseException;

import g0.e0_2;
import g0.j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Delegates to a Gson-backed converter factory. Request bodies pass straight through; response
 * bodies are parsed as a WrappedResponse and then unwrapped.
 */
public final class FocusCourseConverterFactory extends j.a {

  public final g0.j0.a.a gsonConverterFactory;

  public FocusCourseConverterFactory(z.g.b.j gson) {
    super();
    // A null gson fails here, before any delegate converter is built.
    if (gson == null) {
      k.a("gson");
      throw null;
    }
    gsonConverterFactory = new g0.j0.a.a(gson);
  }

  @Override
  public j<?, f0_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, e0_2 retrofit) {
    if (type == null) {
      k.a("type");
      throw null;
    }
    if (parameterAnnotations == null) {
      k.a("parameterAnnotations");
      throw null;
    }
    if (methodAnnotations == null) {
      k.a("methodAnnotations");
      throw null;
    }
    if (retrofit == null) {
      k.a("retrofit");
      throw null;
    }
    return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations,
        retrofit);
  }

  @Override
  public j<h0, ?> responseBodyConverter(Type type, Annotation[] annotations, e0_2 retrofit) {
    if (type == null) {
      k.a("type");
      throw null;
    }
    if (annotations == null) {
      k.a("annotations");
      throw null;
    }
    if (retrofit == null) {
      k.a("retrofit");
      throw null;
    }
    // The delegate parses the wrapped type derived from the requested type, so the envelope is
    // decoded first and ResponseBodyConverter extracts the payload.
    Type wrappedType = new FocusCourseConverterFactory$responseBodyConverter$wrappedType$1(type);
    return new ResponseBodyConverter(
        (j<h0, WrappedResponse<?>>) gsonConverterFactory
            .responseBodyConverter((Type) wrappedType, annotations, retrofit));
  }

  public static final class ResponseBodyConverter<T extends Object> implements j<h0, T> {

    public final j<h0, WrappedResponse<T>> converter;

    public ResponseBodyConverter(j<h0, WrappedResponse<T>> converter) {
      if (converter == null) {
        k.a("converter");
        throw null;
      }
      this.converter = converter;
    }

    /**
     * Returns the payload when the code is 0 or success is false; otherwise throws with the
     * response's code and message.
     */
    @Override
    public T convert(h0 responseBody) {
      try {
        if (responseBody == null) {
          k.a("responseBody");
          throw null;
        }
        WrappedResponse wrappedResponse = (WrappedResponse) (converter.convert(responseBody));
        if (wrappedResponse != null && wrappedResponse.getCode() == 0
            || wrappedResponse != null && !wrappedResponse.getSuccess()) {
          return (T) wrappedResponse.getData();
        } else {
          // A null envelope also lands here and is reported with code 0 and an empty message.
          int code = (wrappedResponse != null) ? wrappedResponse.getCode() : 0;
          String message = wrappedResponse != null ? wrappedResponse.getMessage() : null;
          if (message == null) {
            message = "";
          }
          throw new ResponseException(0, code, message);
        }
      } catch (Throwable throwable) {
        // Every failure, including ResponseException and delegate parse errors, is rethrown as is,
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
