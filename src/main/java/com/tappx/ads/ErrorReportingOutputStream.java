/*
 * Output stream for a disk cache entry that never throws on its own. Each IOException from the
 * wrapped file stream is caught and recorded on the editor's error flag. Callers must check that
 * flag after writing to learn whether the entry is sound.
 */
package com.tappx.ads;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorReportingOutputStream extends FilterOutputStream {
    public final DiskCacheEditor editor;

    public ErrorReportingOutputStream(DiskCacheEditor editor, FileOutputStream stream) {
        super(stream);
        this.editor = editor;
    }

    @Override
    public final void close() {
        try {
            out.close();
        } catch (IOException e) {
            DiskCacheEditor.setError(editor, true);
        }
    }

    @Override
    public final void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            DiskCacheEditor.setError(editor, true);
        }
    }

    @Override
    public final void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            DiskCacheEditor.setError(editor, true);
        }
    }

    /**
     * Overridden so a whole buffer goes to the file in one call; the FilterOutputStream default
     * would write it one byte at a time. The single-array write also goes through this method.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            DiskCacheEditor.setError(editor, true);
        }
    }
}
