/*
 * Fetches a URL with a plain GET over HttpURLConnection and packs the outcome into a Bundle. fetch
 * reads the whole body into one string and pairs it with the status code. fetchAsBundle keeps the
 * body only for status 200 and otherwise records the code or the exception message as error text.
 * The returned Bundle always has the keys HTML, ERROR and HTTP_CODE.
 */
package com.tappx.ads;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {

    public static final class HttpResult {
        private final String body;
        private final int statusCode;

        public HttpResult(String body, int statusCode) {
            this.body = body;
            this.statusCode = statusCode;
        }

        public static int getStatusCode(HttpResult httpResult) {
            return httpResult.statusCode;
        }

        public static String getBody(HttpResult httpResult) {
            return httpResult.body;
        }
    }

    /**
     * readLine strips line terminators. The streams and connection are closed on every path, and
     * exceptions propagate to the caller.
     */
    private static HttpResult fetch(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(false);
        httpURLConnection.setAllowUserInteraction(false);
        // Lets the platform HTTP cache answer the request when it can.
        httpURLConnection.setUseCaches(true);
        httpURLConnection.connect();
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader((InputStream) httpURLConnection.getContent());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            int responseCode = httpURLConnection.getResponseCode();
            String body = "";
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // Lines are joined with no separator, so a body of "a\nb" comes back as "ab";
                    // each line also copies the whole body string so far.
                    body = body + readLine;
                } else {
                    return new HttpResult(body, responseCode);
                }
            }
        } finally {
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // disconnect runs even when reading throws, after the reader has been closed.
            httpURLConnection.disconnect();
        }
    }

    public static Bundle fetchAsBundle(String url) {
        String fallback = "";
        String html = "";
        String error = "";
        try {
            HttpResult result = fetch(url);
            // Only exactly 200 counts as success; e.g. 204 gives empty HTML and the error text
            // "HttpCode=204".
            if (HttpResult.getStatusCode(result) == 200) {
                html = HttpResult.getBody(result);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("HttpCode=");
                sb.append(HttpResult.getStatusCode(result));
                error = sb.toString();
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(e.getMessage());
            sb.append("\n");
            error = sb.toString();
            html = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("HTML", html != null ? html : fallback);
        bundle.putString("ERROR", error);
        bundle.putString("HTTP_CODE", error);
        return bundle;
    }
}
