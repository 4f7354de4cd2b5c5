/*
 * Holds a raw HTTP response and decodes its body to text using the charset named in the
 * Content-Type header, falling back to ISO-8859-1.
 */
package com.tappx.ads;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class HttpResponse {
    public final byte[] data;
    public final Map<String, String> headers;
    public final long responseTime;
    public final int statusCode;

    public HttpResponse(int statusCode, Map<String, String> headers, byte[] data, long responseTime) {
        this.data = data;
        this.statusCode = statusCode;
        this.headers = headers;
        this.responseTime = responseTime;
    }

    public String getText() {
        if (this.data == null) {
            return null;
        }
        try {
            return new String(this.data, parseCharsetOrDefault(this.headers));
        } catch (UnsupportedEncodingException e) {
            return new String(this.data);
        }
    }

    /**
     * Scans the parameters after the media type, so "text/html; charset=UTF-8" yields "UTF-8". The
     * key match is case-sensitive, a header without charset gives the default, and headers must be
     * non-null.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    public static String parseCharsetOrDefault(Map<String, String> headers) {
        return parseCharset(headers, "ISO-8859-1");
    }
}
