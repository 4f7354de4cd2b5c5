/*
 * Stand-in for the ad server, which can't be had: a small HTTP server on loopback that answers
 * what the SDK's own parser (HiltComponent) reads. An ad request (POST .../ad) gets one plain
 * placeholder banner built for that request (320x50, its app key and format written on it);
 * GET .../vast gets a VAST inline ad with a placeholder video, for wrappers to point at; any other
 * path (tracking pixels, reports, consent) gets 200. Its address is handed to the app as a setting
 * (the request's endpoint), never named by the code.
 */
package com.tappx.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoopbackAdServer {
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public LoopbackAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The endpoint to give the SDK, e.g. http://127.0.0.1:PORT/. */
    public String getEndpoint() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Each request seen, as "METHOD path body". */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        byte[] answer;
        String type;
        if (path.endsWith("/ad") && "POST".equals(exchange.getRequestMethod())) {
            try {
                answer = adAnswer(new JSONObject(body)).toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } catch (JSONException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
        } else if (path.endsWith("/vast")) {
            answer = vastAnswer().getBytes(StandardCharsets.UTF_8);
            type = "application/xml; charset=utf-8";
        } else {
            answer = new byte[0];
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        if (answer.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        }
        exchange.close();
    }

    /** One placeholder HTML banner for the request: its size, key and format written on it. */
    private JSONObject adAnswer(JSONObject request) throws JSONException {
        String format = request.optString("format", "banner");
        String key = request.optString("key", "");
        int width = 320;
        int height = 50;
        String markup = "<html><body style=\"margin:0\"><div id=\"placeholder\" style=\"width:" + width + "px;height:"
                + height + "px;background:#1565C0;color:#FFFFFF;font:14px sans-serif;display:flex;"
                + "align-items:center;justify-content:center\">Ad placeholder " + width + "x" + height + " "
                + escape(format) + " " + escape(key) + "</div></body></html>";
        JSONObject ad = new JSONObject();
        ad.put("type", "html");
        ad.put("id", "placeholder-" + requests.size());
        ad.put("markup", markup);
        ad.put("width", width);
        ad.put("height", height);
        ad.put("tracking", getEndpoint() + "track?id=placeholder-" + requests.size());
        JSONObject answer = new JSONObject();
        answer.put("ads", new JSONArray().put(ad));
        answer.put("tracker", getEndpoint() + "impression");
        return answer;
    }

    /** A VAST inline ad for a wrapper that points here: one placeholder video, mp4 and webm. */
    private String vastAnswer() {
        String ep = getEndpoint();
        return "<VAST version=\"3.0\"><Ad id=\"placeholder\"><InLine><AdSystem>stand-in</AdSystem>"
                + "<AdTitle>Placeholder</AdTitle><Impression>" + ep + "impression</Impression>"
                + "<Error><![CDATA[" + ep + "error?code=[ERROR_CODE]]]></Error><Creatives><Creative><Linear>"
                + "<Duration>00:00:10</Duration><MediaFiles>"
                + "<MediaFile type=\"video/webm\" width=\"640\" height=\"360\">" + ep + "video.webm</MediaFile>"
                + "<MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">" + ep + "video.mp4</MediaFile>"
                + "</MediaFiles><VideoClicks><ClickThrough>" + ep + "click</ClickThrough></VideoClicks>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
