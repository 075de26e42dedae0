/*
 * Stand-in for the servers the app talks to, none of which can be reached here: its own REST back
 * end (POST /api/<path>, answered by StubApi) and the S3 bucket of its media (the AWS SDK's
 * path-style object PUT and DELETE on /<bucket>/<key>, with GET /<bucket>/<key> serving the stored
 * objects back, so BuildConfig.BASE_URL_IMG + folder/name works). The exam paper PDFs the paper
 * lists point at are small one-page PDFs made here at start. State lives in memory only.
 *
 * Test-only paths (the app never calls them): POST /test/paid?checkoutId=<id> makes that checkout
 * answer paid in /api/checkstatus (the billing stand-in answers unpaid otherwise);
 * POST /test/verify?user_id=<id>&status=<n> sets a tutor's is_varified (5 = verified);
 * POST /test/device?user_id=<id>&device_id=<id> answers the push token stored for that device.
 *
 * Start: StubServer.start(0) for a free loopback port, or run main with a port (default 8080).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The bucket of src/main/res/raw/awsconfiguration.json. */
    public static final String BUCKET = "dontfail-media";

    private final HttpServer http;
    private final StubApi api = new StubApi();
    /** Object key (without the bucket) -> {content type, bytes}. */
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        for (Map.Entry<String, String> paper : StubApi.paperFiles().entrySet())
            objects.put(paper.getKey(), new Object[]{"application/pdf", pdf(paper.getValue())});
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port();
        System.out.println("dontfail.server_url=" + base + "/api/");
        System.out.println("dontfail.media_url=" + base + "/" + BUCKET + "/");
        System.out.println("dontfail.s3_endpoint=" + base);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.startsWith("/api/") && method.equals("POST")) {
                JsonObject reply = api.call(path.substring(5), ex.getRequestHeaders().getFirst("Authorization"), body(ex));
                int status = reply == null ? 404 : 200;
                if (reply == null) reply = StubApi.fail(0, "Unknown path " + path);
                send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/test/") && method.equals("POST")) {
                admin(ex, path.substring(6));
            } else if (path.startsWith("/" + BUCKET + "/") && path.length() > BUCKET.length() + 2) {
                s3(ex, method, path.substring(BUCKET.length() + 2));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The request's fields: a JSON body as it is, or form / query fields as strings. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject fields = new JsonObject();
        if (type.contains("json") && raw.length > 0) {
            JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) fields = json.getAsJsonObject();
        } else {
            form(new String(raw, StandardCharsets.UTF_8), fields);
        }
        form(ex.getRequestURI().getRawQuery(), fields);
        return fields;
    }

    private static void form(String encoded, JsonObject into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!into.has(key))
                into.add(key, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
        }
    }

    private void admin(HttpExchange ex, String what) throws IOException {
        JsonObject b = body(ex);
        if (what.equals("device")) {
            String token = api.deviceToken(StubApi.i(b, "user_id"), StubApi.s(b, "device_id"));
            JsonObject reply = token != null ? StubApi.ok("Device token", token) : StubApi.fail(0, "Not found");
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean done;
        if (what.equals("paid")) done = api.markPaid(StubApi.s(b, "checkoutId"));
        else if (what.equals("verify")) done = api.verifyTutor(StubApi.i(b, "user_id"), b.has("status") ? StubApi.i(b, "status") : 5);
        else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply = done ? StubApi.ok("Done", null) : StubApi.fail(0, "Not found");
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- S3, path-style: /<bucket>/<key> ----

    private void s3(HttpExchange ex, String method, String key) throws IOException {
        // Only PUT, DELETE and GET are handled, and the query string is never looked at. HEAD, and
        // the POST that S3 uses to begin and finish multipart uploads, get 501 here, while S3
        // serves both. No request's SigV4 Authorization header is checked, whereas S3 answers 403
        // when it is missing or does not match.
        switch (method) {
            case "PUT": {
                byte[] data = ex.getRequestBody().readAllBytes();
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
                if ((sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked")))
                    data = awsChunked(data);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(key, new Object[]{type == null ? "application/octet-stream" : type, data});
                ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                ex.sendResponseHeaders(200, -1);
                break;
            }
            case "DELETE":
                objects.remove(key);
                ex.sendResponseHeaders(204, -1);
                break;
            case "GET": {
                Object[] object = objects.get(key);
                if (object == null) {
                    send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                            + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>")
                            .getBytes(StandardCharsets.UTF_8));
                } else {
                    ex.getResponseHeaders().set("ETag", "\"" + md5((byte[]) object[1]) + "\"");
                    // The whole object always goes back with status 200 and any Range header is
                    // ignored, unlike S3, which answers a satisfiable Range with 206 and only the
                    // bytes asked for.
                    send(ex, 200, (String) object[0], (byte[]) object[1]);
                }
                break;
            }
            default:
                send(ex, 501, "text/plain", ("Not implemented: " + method).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Decodes a SigV4 streaming body: hex-size;chunk-signature=...\r\n data \r\n ... 0;chunk-signature=...\r\n\r\n. */
    static byte[] awsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < in.length) {
            int end = pos;
            while (end + 1 < in.length && !(in[end] == '\r' && in[end + 1] == '\n')) end++;
            String header = new String(in, pos, end - pos, StandardCharsets.US_ASCII);
            int semicolon = header.indexOf(';');
            // Only the hex size before the semicolon is used. The chunk-signature after it is
            // skipped and never verified, unlike S3, which rejects a streaming upload whose chunk
            // signatures do not match.
            int size = Integer.parseInt((semicolon < 0 ? header : header.substring(0, semicolon)).trim(), 16);
            pos = end + 2;
            if (size == 0) break;
            out.write(in, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A valid one-page PDF showing title in Helvetica. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 56 780 Td (" + text + ") Tj ET";
        String[] bodies = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[bodies.length];
        for (int k = 0; k < bodies.length; k++) {
            offsets[k] = pdf.length();
            pdf.append(k + 1).append(" 0 obj\n").append(bodies[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(bodies.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(bodies.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
