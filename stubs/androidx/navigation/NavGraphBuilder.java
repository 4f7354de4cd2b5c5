// Stand-in for navigation's NavGraphBuilder: the composable destinations by route.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavGraphBuilder {
    public final Map<String, Object> destinations = new LinkedHashMap<>();
}
