// Stand-in of the app's backend HTTP server (the real server can't be had).
// This file: the server, its in-memory state, and the routing of every endpoint the app calls.
// Answers go out in the app's envelope {"code":0,"message":"ok","success":true,"data":...};
// failures as a non-2xx status with {"code","message"}; downloads as raw bytes.
package tech.velvivan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendStub {

    /** Codes the app's toEvaluationException knows. */
    static final int INVALID_EVALUATION_CODE = 21600001;
    static final int UNKNOWN_SERIAL = 21600006;

    /** An answer other than 2xx: HTTP status plus the {code, message} body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private record Evaluatee(JsonObject request, long createdAt, List<JsonObject> records) {
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Set<String> evaluationCodes = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Evaluatee> evaluatees = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> trainingRecords = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private String latestVersion = "3.0.4";
    private long latestVersionNo = 3004;
    private String latestApkPath;
    private int serialCount;
    private int pictureCount;

    private BackendStub(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            stub.server.createContext("/", stub::handle);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Usage: BackendStub [port, default 8080] [evaluation code...]; prints the base URL. */
    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            stub.addEvaluationCode(args[i]);
        }
        System.out.println(stub.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** An evaluation code that the check and add-evaluatee endpoints accept. */
    public synchronized void addEvaluationCode(String code) {
        evaluationCodes.add(code);
    }

    /** Serves the bytes at GET of path (relative to the base URL, a leading "/" is dropped). */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path.startsWith("/") ? path.substring(1) : path, bytes.clone());
    }

    /** The version that app/version/.../info answers (3.0.4 / 3004 at start); apk may be null. */
    public synchronized void setLatestVersion(String version, long versionNo, byte[] apk) {
        latestVersion = version;
        latestVersionNo = versionNo;
        latestApkPath = apk == null ? null : "app/download/focus-" + version + ".apk";
        if (apk != null) {
            putFile(latestApkPath, apk);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath().substring(1);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            int status = 200;
            byte[] answer;
            try {
                Object data;
                synchronized (this) {
                    data = route(exchange.getRequestMethod(), path, contentType, body);
                }
                if (data instanceof byte[] bytes) {
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    answer = bytes;
                } else {
                    JsonObject envelope = new JsonObject();
                    envelope.addProperty("code", 0);
                    envelope.addProperty("message", "ok");
                    envelope.addProperty("success", true);
                    envelope.add("data", gson.toJsonTree(data));
                    answer = json(exchange, envelope);
                }
            } catch (ApiError e) {
                status = e.status;
                answer = json(exchange, error(e.code, e.getMessage()));
            } catch (RuntimeException e) {
                status = 500;
                answer = json(exchange, error(500, String.valueOf(e)));
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
        } finally {
            exchange.close();
        }
    }

    private Object route(String method, String path, String contentType, byte[] body) {
        String[] s = path.split("/", -1);
        if (method.equals("GET") && files.containsKey(path)) {
            return files.get(path);
        }
        if (matches(s, "evaluation", "v1", "check", null)) {
            return checkCode(expect(method, "GET", s[3]));
        } else if (matches(s, "evaluation", "v1", "add")) {
            return addEvaluatee(Json.object(expect(method, "POST", body)));
        } else if (matches(s, "evaluation", "v1", "report", null)) {
            return report(expect(method, "GET", s[3]));
        } else if (matches(s, "evaluation", "v1", null, "items")) {
            return items(expect(method, "GET", s[2]));
        } else if (matches(s, "evaluation", "v1", "record", "submit")) {
            return submitRecord(Json.object(expect(method, "POST", body)));
        } else if (matches(s, "b", "training", "record", "add")) {
            return addTrainingRecord(Json.object(expect(method, "POST", body)));
        } else if (matches(s, "app", "version", null, null, "info")) {
            return version(expect(method, "GET", s[2]), s[3]);
        } else if (matches(s, "b", "feedback", "picture", "upload")) {
            return uploadPicture(contentType, expect(method, "POST", body));
        } else if (matches(s, "b", "feedback", "submit")) {
            feedbacks.add(Json.object(expect(method, "POST", body)));
            return true;
        } else if (matches(s, "ali", "tts", "token")) {
            expect(method, "GET", null);
            JsonObject token = new JsonObject();
            token.addProperty("expireTime", System.currentTimeMillis() / 1000 + 3600);
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            token.addProperty("token", hex(bytes));
            return token;
        }
        throw new ApiError(404, 404, "not found: /" + path);
    }

    private JsonObject checkCode(String code) {
        if (!evaluationCodes.contains(code)) {
            throw new ApiError(400, INVALID_EVALUATION_CODE, "评测码无效");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    private JsonObject addEvaluatee(JsonObject request) {
        checkCode(Json.string(request, "evaluationCode"));
        Json.string(request, "name");
        String sn = String.format("SN%08d", ++serialCount);
        evaluatees.put(sn, new Evaluatee(request, System.currentTimeMillis(), new ArrayList<>()));
        JsonObject answer = new JsonObject();
        answer.addProperty("sn", sn);
        return answer;
    }

    private JsonObject items(String sn) {
        Evaluatee evaluatee = evaluatee(sn);
        JsonObject answer = new JsonObject();
        answer.add("items", EvaluationPlan.items(baseUrl()));
        answer.addProperty("progress", EvaluationPlan.progress(evaluatee.records()));
        answer.addProperty("serialNo", sn);
        return answer;
    }

    /** Stores a record of a serial; the report URL comes once every stage has one. */
    private JsonObject submitRecord(JsonObject request) {
        Evaluatee evaluatee = evaluatee(Json.string(request, "serialNo"));
        Json.longOf(request, "score");
        Json.eegNumbers(request, "attentionData");
        Json.eegNumbers(request, "timestampData");
        boolean answered = request.has("answers") && request.get("answers").isJsonArray()
                && request.getAsJsonArray("answers").size() > 0;
        if (!answered && !EvaluationPlan.isStageId(Json.longOr(request, "courseId", -1))) {
            throw new ApiError(400, 400, "neither answers nor the courseId of a stage");
        }
        evaluatee.records().add(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", EvaluationPlan.isComplete(evaluatee.records())
                ? baseUrl() + "evaluation/v1/report/" + request.get("serialNo").getAsString() : null);
        return answer;
    }

    private JsonObject report(String sn) {
        Evaluatee evaluatee = evaluatee(sn);
        return Reports.evaluationReport(Json.string(evaluatee.request(), "name"), evaluatee.createdAt(),
                evaluatee.records());
    }

    private JsonObject addTrainingRecord(JsonObject request) {
        List<JsonObject> records = trainingRecords.computeIfAbsent(Json.longOf(request, "courseId"),
                id -> new ArrayList<>());
        JsonObject answer = Reports.trainingResponse(request, records.size() + 1);
        records.add(request);
        return answer;
    }

    private JsonObject version(String channel, String type) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", latestVersionNo);
        answer.addProperty("channel", channel);
        answer.addProperty("version", latestVersion);
        answer.addProperty("versionNo", latestVersionNo);
        answer.addProperty("notes", "版本 " + latestVersion);
        answer.addProperty("size", latestApkPath == null ? 0 : files.get(latestApkPath).length);
        answer.addProperty("downloadUrl", latestApkPath == null ? null : baseUrl() + latestApkPath);
        answer.addProperty("md5", latestApkPath == null ? null : md5(files.get(latestApkPath)));
        answer.addProperty("forceUpdate", 0);
        try {
            answer.addProperty("type", Integer.parseInt(type));
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "type must be an integer");
        }
        return answer;
    }

    /** Takes the multipart "picture" part, serves it, and answers its URL. */
    private String uploadPicture(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError(400, 400, "a multipart body is expected");
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so indices are byte offsets
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int end = text.indexOf("\r\n" + boundary, start + boundary.length());
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (end < 0 || headersEnd < 0 || headersEnd > end) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            if (headers.contains("name=\"picture\"")) {
                int dot = headers.lastIndexOf('.');
                int quote = headers.indexOf('"', dot);
                String extension = headers.contains("filename=\"") && dot > 0 && quote > dot && quote - dot <= 5
                        ? headers.substring(dot, quote) : "";
                String path = "b/feedback/picture/" + ++pictureCount + extension;
                putFile(path, text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
                return baseUrl() + path;
            }
            start = end + 2;
        }
        throw new ApiError(400, 400, "no \"picture\" part");
    }

    private Evaluatee evaluatee(String sn) {
        Evaluatee evaluatee = evaluatees.get(sn);
        if (evaluatee == null) {
            throw new ApiError(404, UNKNOWN_SERIAL, "未找到评测编号 " + sn);
        }
        return evaluatee;
    }

    /** Whether the path segments equal the pattern, null standing for any non-empty segment. */
    private static boolean matches(String[] segments, String... pattern) {
        if (segments.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i] == null ? segments[i].isEmpty() : !pattern[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    private static <T> T expect(String method, String expected, T value) {
        if (!method.equals(expected)) {
            throw new ApiError(405, 405, "use " + expected);
        }
        return value;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private byte[] json(HttpExchange exchange, JsonObject object) {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        return gson.toJson(object).getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
