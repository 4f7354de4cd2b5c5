/*
 * Immutable wrapper that carries one File in the field named get.
 */
package app.core;

import java.io.File;

public final class FileHolder {
    public final File get;

    public FileHolder(File file) {
        this.get = file;
    }
}
