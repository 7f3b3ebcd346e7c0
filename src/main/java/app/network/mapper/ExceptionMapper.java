/*
 * Turns exceptions from Retrofit calls into the app's error types. An HTTP 401 becomes a
 * NetworkException with code 0 and an empty description. Other HTTP errors are read from their
 * error body: a JSON object holding both code and message becomes a ServerException with those
 * values, while anything else, or a missing response, becomes a ServerException with code 0 and
 * the message Unknown server exception. UnknownHostException and ConnectException become
 * OfflineException, and every other exception is returned unchanged.
 */
package app.network.mapper;

import okhttp3.ResponseBody;

import app.network.error.NetworkException;
import app.network.error.OfflineException;
import app.network.error.ServerException;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.UnknownHostException;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

final public class ExceptionMapper {

    public static final ExceptionMapper INSTANCE = new ExceptionMapper();

    /**
     * Re-maps the given exception to appropriate app.network.error.
     *
     * @param exception Original exception, that occurred while accessing network.
     *
     * @return Mapped exception.
     */
    public static Exception map(Exception exception) throws IOException {
        Exception mapped = exception;
        if (exception instanceof HttpException) {
            HttpException httpException = (HttpException) exception;
            if (httpException.code() == 401) {
                // Flags 3 sets both bits, so code becomes 0 and the null description becomes an
                // empty string; the body is never read for a 401.
                mapped = new NetworkException(0, null, 3);
            } else {
                Response<?> response = httpException.response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    // string() reads the whole error body, and a read failure throws IOException
                    // out of map.
                    String body = errorBody != null ? errorBody.string() : null;
                    StringReader reader = new StringReader(body);
                    JsonElement json;
                    try {
                        if (false) {
                            throw (MalformedJsonException) null;
                        }
                        JsonReader jsonReader = new JsonReader(reader);
                        json = JsonParser.parseReader(jsonReader);
                        // Unless json is JSON null, anything after the first JSON value rejects the
                        // whole body.
                        if (!json.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            // This is thrown inside the try, so the JsonParseException catch below
                            // turns it into JsonNull instead of letting it leave map.
                            throw new JsonSyntaxException("Did not consume the entire document.");
                        }
                    } catch (MalformedJsonException malformed) {
                        // A body that is not JSON, such as a proxy's HTML error page.
                        json = JsonNull.INSTANCE;
                    } catch (IOException ioException) {
                        // These two rethrows escape map as unchecked Gson exceptions rather than
                        // becoming a ServerException.
                        throw new JsonIOException(ioException);
                    } catch (NumberFormatException numberFormatException) {
                        throw new JsonSyntaxException(numberFormatException);
                    } catch (JsonParseException parseException) {
                        // Gson reports malformed input as JsonSyntaxException, a
                        // JsonParseException, so it lands here; an empty body needs no catch, as
                        // it parses straight to JsonNull.
                        json = JsonNull.INSTANCE;
                    }
                    // A body that is not an object with "code" and "message" maps as an unknown
                    // server exception, like a missing response.
                    if (!json.isJsonObject() || !json.getAsJsonObject().has("code") || !json.getAsJsonObject().has("message")) {
                        // Flags 7 sets all three bits, giving status 0, code 0 and the message
                        // Unknown server exception.
                        return new ServerException(0, 0, null, 7);
                    }
                    JsonObject jsonObject = json.getAsJsonObject();
                    // The status is passed along, but the three-argument ServerException
                    // constructor drops it, so only the code and message reach ApiException.
                    int status = response.code();
                    JsonElement codeElement = jsonObject.get("code");
                    // A code that is not an integer, such as "abc", makes getAsInt throw
                    // NumberFormatException, which escapes map.
                    int code = codeElement.getAsInt();
                    JsonElement messageElement = jsonObject.get("message");
                    String message = messageElement.getAsString();
                    mapped = new ServerException(status, code, message);
                } else {
                    mapped = new ServerException(0, 0, null, 7);
                }
            }
        } else if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            // Other IOExceptions, such as SocketTimeoutException, match neither type and pass
            // through unchanged.
            mapped = new OfflineException();
        }
        return mapped;
    }

}
