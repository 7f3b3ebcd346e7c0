// Stand-in of the app's backend HTTP server (the real server can't be had).
// This file: the server, its in-memory state, and the routing of every endpoint the app calls.
// Answers go out in the app's envelope {"code":0,"message":"ok","success":true,"data":...}; a request
// the server turns down goes out as a non-2xx status with {"code","message"}, or, for a record that
// names no stage, as the envelope with that code and success false; files as raw bytes (those it was
// given, and those it ships under files/, such as the evaluation's short meditation video).
package tech.velvivan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    /** Codes of the app's evaluation errors (evaluation/mapping/EvaluationExceptionsKt). */
    static final int INVALID_EVALUATION_CODE = 21600001;
    static final int UNKNOWN_SERIAL = 21600006;

    /** A request turned down: the HTTP status (200: inside the envelope) with code and message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    record Evaluatee(String name, long createdAt, List<JsonObject> records) {
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Set<String> evaluationCodes = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Evaluatee> evaluatees = new HashMap<>();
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
    /** The training records received for a course, in the order they came. */
    public synchronized List<JsonObject> trainingRecords(long courseId) {
        return new ArrayList<>(trainingRecords.getOrDefault(courseId, List.of()));
    }

    public synchronized void addEvaluationCode(String code) {
        evaluationCodes.add(code);
    }

    /** The feedback requests the server was sent, as sent. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The evaluation records the server was sent for a serial, as sent. */
    public synchronized List<JsonObject> evaluationRecords(String sn) {
        return new ArrayList<>(evaluatee(sn).records());
    }

    /** Serves the bytes at GET of path, relative to the base URL. */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes.clone());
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
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
            int status = 200;
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = route(request, exchange.getRequestHeaders().getFirst("Content-Type"), body);
                }
                if (data instanceof byte[] bytes) {
                    exchange.getResponseHeaders().set("Content-Type",
                            request.startsWith("GET web/game/") ? "text/html; charset=utf-8" : "application/octet-stream");
                    exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
                    exchange.getResponseBody().write(bytes);
                    return;
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "ok");
                envelope.addProperty("success", true);
                envelope.add("data", gson.toJsonTree(data));
            } catch (RuntimeException e) {
                ApiError error = e instanceof ApiError apiError ? apiError : new ApiError(500, 500, String.valueOf(e));
                status = error.status;
                envelope.addProperty("code", error.code);
                envelope.addProperty("message", error.getMessage());
                if (status == 200) {
                    envelope.addProperty("success", false);
                }
            }
            byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
        } finally {
            exchange.close();
        }
    }

    /** request is "METHOD path", the path without its leading "/". */
    private Object route(String request, String contentType, byte[] body) {
        String[] p;
        if (request.startsWith("GET ") && files.containsKey(request.substring(4))) {
            return files.get(request.substring(4));
        } else if (request.startsWith("GET files/") && resource(request.substring(4)) != null) {
            return resource(request.substring(4));
        } else if ((p = match(request, "GET web/game/([^/]+)")) != null) {
            return GamePage.html(p[0]);
        } else if ((p = match(request, "GET evaluation/v1/check/([^/]+)")) != null) {
            return checkCode(p[0]);
        } else if (request.equals("POST evaluation/v1/add")) {
            return addEvaluatee(object(body));
        } else if ((p = match(request, "GET evaluation/v1/report/([^/]+)")) != null) {
            Evaluatee evaluatee = evaluatee(p[0]);
            return Reports.evaluationReport(evaluatee.name(), evaluatee.createdAt(), evaluatee.records());
        } else if ((p = match(request, "GET evaluation/v1/([^/]+)/items")) != null) {
            JsonObject answer = new JsonObject();
            answer.add("items", EvaluationPlan.items(baseUrl()));
            answer.addProperty("progress", EvaluationPlan.progress(evaluatee(p[0]).records()));
            answer.addProperty("serialNo", p[0]);
            return answer;
        } else if (request.equals("POST evaluation/v1/record/submit")) {
            return submitRecord(object(body));
        } else if (request.equals("POST b/training/record/add")) {
            JsonObject record = object(body);
            List<JsonObject> records = trainingRecords.computeIfAbsent(record.get("courseId").getAsLong(),
                    id -> new ArrayList<>());
            records.add(record);
            return Reports.trainingResponse(record, records.size());
        } else if ((p = match(request, "GET app/version/([^/]+)/([0-9]+)/info")) != null) {
            return version(p[0], Integer.parseInt(p[1]));
        } else if (request.equals("POST b/feedback/picture/upload")) {
            return uploadPicture(contentType, body);
        } else if (request.equals("POST b/feedback/submit")) {
            feedbacks.add(object(body));
            return true;
        } else if (request.equals("GET ali/tts/token")) {
            JsonObject token = new JsonObject();
            token.addProperty("expireTime", System.currentTimeMillis() / 1000 + 3600);
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            token.addProperty("token", hex(bytes));
            return token;
        }
        throw new ApiError(404, 404, "not found: " + request);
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
        checkCode(request.get("evaluationCode").getAsString());
        String sn = String.format("SN%08d", ++serialCount);
        evaluatees.put(sn, new Evaluatee(request.get("name").getAsString(), System.currentTimeMillis(),
                new ArrayList<>()));
        JsonObject answer = new JsonObject();
        answer.addProperty("sn", sn);
        return answer;
    }

    /** Keeps a record of a serial; the report URL comes once every stage has one. */
    private JsonObject submitRecord(JsonObject record) {
        String sn = record.get("serialNo").getAsString();
        Evaluatee evaluatee = evaluatee(sn);
        if (EvaluationPlan.stageOf(record) == null) {
            throw new ApiError(200, 400, "the record names no stage and has no answers");
        }
        evaluatee.records().add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", EvaluationPlan.isComplete(evaluatee.records())
                ? baseUrl() + "evaluation/v1/report/" + sn : null);
        return answer;
    }

    private JsonObject version(String channel, int type) {
        byte[] apk = latestApkPath == null ? null : files.get(latestApkPath);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", latestVersionNo);
        answer.addProperty("channel", channel);
        answer.addProperty("version", latestVersion);
        answer.addProperty("versionNo", latestVersionNo);
        answer.addProperty("notes", "版本 " + latestVersion);
        answer.addProperty("size", apk == null ? 0 : apk.length);
        answer.addProperty("downloadUrl", apk == null ? null : baseUrl() + latestApkPath);
        answer.addProperty("md5", apk == null ? null : md5(apk));
        answer.addProperty("forceUpdate", 0);
        answer.addProperty("type", type);
        return answer;
    }

    /** Keeps the multipart "picture" part, serves it, and answers its URL. */
    private String uploadPicture(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError(400, 400, "a multipart body is expected");
        }
        String boundary = "\r\n--" + contentType.substring(at + 9).split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so indices are byte offsets
        String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; start = text.indexOf(boundary, start + 1)) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf(boundary, start + 1);
            if (headersEnd > 0 && end > headersEnd && text.substring(start, headersEnd).contains("name=\"picture\"")) {
                String path = "b/feedback/picture/" + ++pictureCount;
                putFile(path, text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
                return baseUrl() + path;
            }
        }
        throw new ApiError(400, 400, "no \"picture\" part");
    }

    /** The bytes of a file the stand-in ships (src/main/resources/files: the evaluation's video), or null. */
    private static byte[] resource(String path) {
        try (java.io.InputStream in = BackendStub.class.getResourceAsStream("/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Evaluatee evaluatee(String sn) {
        Evaluatee evaluatee = evaluatees.get(sn);
        if (evaluatee == null) {
            throw new ApiError(404, UNKNOWN_SERIAL, "未找到评测编号 " + sn);
        }
        return evaluatee;
    }

    /** The groups of the pattern when the whole request matches it, else null. */
    private static String[] match(String request, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(request);
        if (!matcher.matches()) {
            return null;
        }
        String[] groups = new String[matcher.groupCount()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = matcher.group(i + 1);
        }
        return groups;
    }

    private static JsonObject object(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "a JSON object body is expected");
        }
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
