// Stand-in of the app's backend (the real server can't be had).
// This file: small helpers that read the JSON bodies the app sends; a missing or mistyped field
// becomes an HTTP 400 {code, message} answer.
package tech.velvivan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Json {

    private Json() {
    }

    static JsonObject object(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new BackendStub.ApiError(400, 400, "a JSON object body is expected");
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            throw new BackendStub.ApiError(400, 400, "missing field: " + key);
        }
        return value.getAsString();
    }

    static long longOf(JsonObject object, String key) {
        try {
            return Long.parseLong(string(object, key));
        } catch (NumberFormatException e) {
            throw new BackendStub.ApiError(400, 400, "not an integer: " + key);
        }
    }

    static long longOr(JsonObject object, String key, long fallback) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.getAsString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Numbers of an array field of the record's "eeg" object; empty when either is absent. */
    static List<Double> eegNumbers(JsonObject record, String key) {
        List<Double> numbers = new ArrayList<>();
        JsonElement eeg = record.get("eeg");
        if (eeg == null || !eeg.isJsonObject() || !eeg.getAsJsonObject().has(key)
                || !eeg.getAsJsonObject().get(key).isJsonArray()) {
            return numbers;
        }
        try {
            for (JsonElement number : eeg.getAsJsonObject().getAsJsonArray(key)) {
                numbers.add(number.getAsDouble());
            }
        } catch (RuntimeException e) {
            throw new BackendStub.ApiError(400, 400, "not an array of numbers: eeg." + key);
        }
        return numbers;
    }

    static JsonArray array(List<Double> numbers) {
        JsonArray array = new JsonArray();
        numbers.forEach(array::add);
        return array;
    }
}
