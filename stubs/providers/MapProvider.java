package providers;

import java.util.Map;
import java.util.Set;

/** Stand-in for Hilt's view-model key set holder: the keys of the given map name the injectable view models. */
public final class MapProvider {
    public final Map<?, ?> map;

    public MapProvider(Map<?, ?> map) {
        this.map = map;
    }

    public Set<?> keys() {
        return map.keySet();
    }
}
