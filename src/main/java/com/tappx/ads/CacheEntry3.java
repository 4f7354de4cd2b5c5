/*
 * Holds the metadata of one cached HTTP response and converts it between a binary stream and a
 * ResponseCache.Entry. writeTo writes a fixed int marker, the key, the etag, four longs and the
 * headers in one order, and readFrom reads them back in that same order. readFrom rejects a stream
 * whose first int differs from the marker. toResponseEntry joins the metadata with body bytes to
 * rebuild an in-memory entry.
 */
package com.tappx.ads;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CacheEntry3 {

    public final String key;

    public final String etag;

    public final long serverDate;

    public final long ttl;

    /**
     * No constructor here sets it and writeTo does not write it, so it stays 0 unless assigned
     * elsewhere.
     */
    public long lastModified;

    public final long softTtl;

    public final List<Header> responseHeaders;

    public final long sizeBytes;

    public CacheEntry3(
            String key,
            String etag,
            long serverDate,
            long ttl,
            long softTtl,
            long serverExpires,
            List<Header> responseHeaders) {
        this.key = key;
        // An empty etag is stored as null and written back as empty, so both forms read back as
        // null.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.ttl = ttl;
        this.softTtl = softTtl;
        // The sixth argument fills sizeBytes; readFrom passes the sixth long read from the stream
        // into this slot.
        this.sizeBytes = serverExpires;
        this.responseHeaders = responseHeaders;
    }

    public static CacheEntry3 readFrom(CacheInputStream is) throws IOException {
        int magic = AdRepository.readInt((InputStream) is);
        if (magic != 538247942) {
            // A mismatched marker stops reading with an IOException before any field is read.
            throw new IOException();
        }
        String key = AdRepository.readString(is);
        String etag = AdRepository.readString(is);
        long serverDate = AdRepository.readLong(is);
        long ttl = AdRepository.readLong(is);
        long softTtl = AdRepository.readLong(is);
        long serverExpires = AdRepository.readLong(is);
        List<Header> headers = AdRepository.readHeaders(is);

        return new CacheEntry3(
                key,
                etag,
                serverDate,
                ttl,
                softTtl,
                serverExpires,
                headers);
    }

    public CacheEntry3(String key, ResponseCache.Entry entry) {
        this(
                key,
                entry.etag,
                entry.serverDate,
                entry.ttl,
                entry.softTtl,
                entry.sizeBytes,
                entry.headerList != null ? entry.headerList : HeaderUtils.toList(entry.headerMap));
    }

    public final ResponseCache.Entry toResponseEntry(byte[] data) {
        ResponseCache.Entry entry = new ResponseCache.Entry();
        entry.data = data;
        entry.etag = etag;
        entry.serverDate = serverDate;
        entry.ttl = ttl;
        entry.softTtl = softTtl;
        entry.sizeBytes = sizeBytes;
        entry.headerMap = HeaderUtils.toMap(responseHeaders);
        // Wrapped as unmodifiable, so the returned entry cannot change the held headers through
        // this list.
        entry.headerList = Collections.unmodifiableList(responseHeaders);
        return entry;
    }

    public final boolean writeTo(BufferedOutputStream os) {
        try {
            AdRepository.writeInt(os, 538247942);
            AdRepository.writeString(os, key);
            AdRepository.writeString(os, etag == null ? "" : etag);
            AdRepository.writeLong(os, serverDate);
            AdRepository.writeLong(os, ttl);
            AdRepository.writeLong(os, softTtl);
            AdRepository.writeLong(os, sizeBytes);
            AdRepository.writeHeaders(responseHeaders, os);
            os.flush();
            return true;
        } catch (IOException e) {
            NetworkLog.error("%s", e.toString());
            return false;
        }
    }
}
