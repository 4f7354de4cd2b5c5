/*
 * Supplies a Unix timestamp in seconds as a string, preferring a value read once from a server and
 * cached, and otherwise using the device clock. The server reply is plain text that is stripped of
 * a prefix and Base64-decoded twice before being parsed as JSON. Any failure along the way is
 * printed and swallowed, so callers always get a timestamp.
 */
package com.tappx.ads;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class TimestampProvider {

    /**
     * Stays empty until a server timestamp is read; getTimestamp treats empty as not yet fetched.
     */
    private String cachedTimestamp = "";

    private String getSourceUrl() {
        // Decoded on every call; getTimestamp only uses the result if it is non-empty and contains
        // the expected host.
        return Base64Utils.decode("L6AMiu9M3Gzzgb1DcC9zrNWKirwrdRZWS7ho5031f9E0pLEIRwh4cyjVdbI6wKX/");
    }

    public String deviceTimestamp() {
        Logger2.info("Using device timestamp!");
        // Integer division drops milliseconds: 12345678 ms gives "12345".
        return System.currentTimeMillis() / 1000L + "";
    }

    public String getTimestamp() {
        if (!cachedTimestamp.equals("")) {
            return cachedTimestamp;
        }
        try {
            String url = getSourceUrl();
            if (!url.isEmpty() && url.contains("adserver.example")) {
                // The reply is decoded twice, dropping six leading characters before each decode.
                JSONObject json = fetchJson(url.concat("ts"), 2, 6);
                cachedTimestamp = json.getString("ts");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failed fetch the cache stays empty, so the next call tries the server again.
        if (cachedTimestamp.equals("")) {
            return deviceTimestamp();
        }
        return cachedTimestamp;
    }

    private JSONObject fetchJson(String url, int count, int offset) throws IOException, JSONException {
        String result = fetchDecoded(url, count, offset);
        return new JSONObject(result);
    }

    public String fetchText(String url) throws IOException {
        URL urlObj = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(false);
        conn.setAllowUserInteraction(false);
        conn.setUseCaches(true);
        conn.connect();
        // Lines are joined with no separators, so line breaks in the reply are lost.
        InputStream stream = (InputStream) conn.getContent();
        InputStreamReader reader = new InputStreamReader(stream);
        BufferedReader buffered = new BufferedReader(reader);
        String result = "";
        try {
            while (true) {
                String line = buffered.readLine();
                if (line == null) {
                    break;
                }
                result = result + line;
            }
        } finally {
            // Close failures are ignored so that they do not hide the text already read.
            try {
                buffered.close();
                reader.close();
                conn.disconnect();
            } catch (Exception e) {
            }
        }
        return result;
    }

    // Repeatedly drops a fixed-length prefix and Base64-decodes the rest
    private String fetchDecoded(String url, int count, int offset) throws IOException {
        String result = fetchText(url);
        for (int i = 0; i < count; i++) {
            result = decodeBase64(result.substring(offset));
        }
        return result;
    }

    private static String decodeBase64(String encoded) {
        // Flag 0 is the default Base64 mode; malformed input throws IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        String s = "";
        try {
            s = new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return s;
    }
}
