/*
 * Immutable wrapper that carries one TextOverlay in the field named get.
 */
package app.core;

import app.model.TextOverlay;

public final class ConfigWrapper {
    public final TextOverlay get;

    public ConfigWrapper(TextOverlay textOverlay) {
        this.get = textOverlay;
    }
}
