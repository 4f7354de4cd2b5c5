// Stand-in for navigation-compose's NavGraphBuilder.composable: a(builder, route, content).
package androidx.navigation.compose;

import androidx.navigation.NavGraphBuilder;

public final class NavGraphBuilderKt {
    public static void a(NavGraphBuilder builder, String route, Object content) {
        builder.destinations.put(route, content);
    }
}
