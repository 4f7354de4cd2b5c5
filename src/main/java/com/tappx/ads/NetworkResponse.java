/*
 * Holds an HTTP response in final fields: status code, body bytes, headers, a not-modified flag
 * and the network time. Headers are stored both as a case-insensitive map and as an ordered list.
 * Whichever form a constructor receives, the other is derived from it, and every public
 * constructor ends in the private one.
 */
package com.tappx.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> headerList;
    public final boolean notModified;
    public final long networkTimeMs;
    public final int statusCode;

    @Deprecated
    public NetworkResponse(int statusCode2, byte[] data2, Map<String, String> headers2, boolean notModified2, long networkTimeMs2) {
        this(statusCode2, data2, headers2, toHeaderList(headers2), notModified2, networkTimeMs2);
    }

    /**
     * Null stays null, and an empty list gives an immutable empty map. Names match
     * case-insensitively and later entries overwrite earlier ones, while TreeMap keeps the first
     * spelling of the key. Example: [Content-Type: a, content-type: b] becomes {Content-Type=b},
     * though headerList still holds both entries.
     */
    private static Map<String, String> toHeaderMap(List<Header> headers2) {
        if (headers2 == null) {
            return null;
        }
        if (headers2.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headers2) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }

    public NetworkResponse(int statusCode2, byte[] data2, boolean notModified2, long networkTimeMs2, List<Header> headers2) {
        this(statusCode2, data2, toHeaderMap(headers2), headers2, notModified2, networkTimeMs2);
    }

    @Deprecated
    public NetworkResponse(byte[] data2, Map<String, String> headers2) {
        // Defaults to status 200, not-modified false and 0 ms network time.
        this(200, data2, headers2, false, 0L);
    }

    private NetworkResponse(int statusCode2, byte[] data2, Map<String, String> headers2, List<Header> headerList2, boolean notModified2, long networkTimeMs2) {
        this.statusCode = statusCode2;
        this.data = data2;
        this.headers = headers2;
        if (headerList2 == null) {
            this.headerList = null;
        } else {
            // Only the list is wrapped read-only here; the map is stored as given.
            this.headerList = Collections.unmodifiableList(headerList2);
        }
        this.notModified = notModified2;
        this.networkTimeMs = networkTimeMs2;
    }

    /**
     * The map's iteration order sets the list order. Null stays null, and an empty map gives an
     * immutable empty list.
     */
    private static List<Header> toHeaderList(Map<String, String> headers2) {
        if (headers2 == null) {
            return null;
        }
        if (headers2.isEmpty()) {
            return Collections.emptyList();
        }
        List<Header> headerList2 = new ArrayList<>(headers2.size());
        for (Map.Entry<String, String> entry : headers2.entrySet()) {
            headerList2.add(new Header(entry.getKey(), entry.getValue()));
        }
        return headerList2;
    }
}
