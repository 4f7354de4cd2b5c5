/*
 * Immutable wrapper that carries one FileInfo in the field named get.
 */
package app.core;

import app.model.FileInfo;

public final class ConfigHolder {
    public final FileInfo get;

    public ConfigHolder(FileInfo fileInfo) {
        this.get = fileInfo;
    }
}
