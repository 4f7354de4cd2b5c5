// Stand-in for the Tappx ad SDK's BodyPart (not in the tree), written from its callers.
package com.tappx.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

/** The bytes of a request body: the payload in its charset, gzipped when the encoding says so. */
public class BodyPart {
    private final byte[] bytes;

    public BodyPart(String payload, String charset, String encoding) {
        byte[] raw;
        try {
            raw = payload == null ? new byte[0] : payload.getBytes(charset == null ? "UTF-8" : charset);
        } catch (UnsupportedEncodingException e) {
            raw = payload.getBytes();
        }
        if ("gzip".equalsIgnoreCase(encoding)) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(raw);
                gzip.close();
                raw = out.toByteArray();
            } catch (IOException ignored) {
                // the plain bytes are sent
            }
        }
        this.bytes = raw;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
