/*
 * Returns a new ComponentDefaults for index 0 and a new DefaultConfigMarker for index 1, and
 * throws AssertionError for any other index. ScopeProviders wraps both indices.
 */
package app.core;

import app.ads.DefaultConfigMarker;
import components.ComponentDefaults;
import providers.Provider;

public final class IndexedProvider implements Provider<Object> {
    public final int index;

    public IndexedProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;
        if (i == 0) {
            return new ComponentDefaults();
        }
        if (i != 1) {
            throw new AssertionError(this.index);
        }
        return new DefaultConfigMarker();
    }
}
