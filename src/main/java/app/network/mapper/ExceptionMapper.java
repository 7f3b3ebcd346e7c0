package app.network.mapper;

import c0.h0;

import app.network.error.NetworkException;
import app.network.error.OfflineException;
import app.network.error.ServerException;

import g0.d0_2;
import g0.l;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.UnknownHostException;

import z.g.b.f0.b;
import z.g.b.o;
import z.g.b.p;
import z.g.b.r;
import z.g.b.t;
import z.g.b.x_2;

/**
 * Stateless, so the shared INSTANCE is the only instance needed.
 */
final public class ExceptionMapper {

    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    /**
     * Re-maps the given exception to appropriate app.network.error.
     *
     * @param exception Original exception, that occurred while accessing network.
     *
     * @return Mapped exception.
     */
    public Exception map(Exception exception) {
        // Anything not matched below is returned unchanged, including other IOExceptions.
        Exception mapped = exception;
        if (exception instanceof l) {
            l httpException = (l) exception;
            // A 401 never reads the body and always maps to code 0 with an empty description.
            if (httpException.e == 401) {
                mapped = new NetworkException(0, null, 3);
            } else {
                d0_2 response = httpException.f;
                // With no response to read, the result is the flags-7 ServerException, code 0 and
                // "Unknown server exception".
                if (response != null) {
                    h0 errorBody = response.c;
                    // A missing error body leaves body null rather than an empty string.
                    String body = errorBody != null ? errorBody.string() : null;
                    StringReader reader = new StringReader(body);
                    o json;
                    try {
                        if (false) {
                            throw (z.g.b.f0.d) null;
                        }
                        z.g.b.f0.a jsonReader = new z.g.b.f0.a(reader);
                        json = t.a(jsonReader);
                        // Unless json.f() is true, anything after the first JSON value rejects the
                        // whole body.
                        if (!json.f() && jsonReader.E() != b.END_DOCUMENT) {
                            throw new x_2("Did not consume the entire document.");
                        }
                    } catch (z.g.b.f0.d malformed) {
                        // map declares no checked exceptions, so these wrappers escape to the
                        // caller instead of being returned as the mapped result.
                        throw new x_2(malformed);
                    } catch (IOException ioException) {
                        throw new p(ioException);
                    } catch (NumberFormatException numberFormatException) {
                        throw new x_2(numberFormatException);
                    }
                    r jsonObject = json.b();
                    int status = response.a.g;
                    // The body must be a JSON object with "code" and "message" members; only these
                    // two are read.
                    o codeElement = jsonObject.a("code");
                    int code = codeElement.a();
                    o messageElement = jsonObject.a("message");
                    String message = messageElement.d();
                    // status is passed but dropped by this constructor, so callers see only the
                    // body's code.
                    mapped = new ServerException(status, code, message);
                } else {
                    mapped = new ServerException(0, 0, null, 7);
                }
            }
        } else if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            mapped = new OfflineException();
        }
        return mapped;
    }

}
