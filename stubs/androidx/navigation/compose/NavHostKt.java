// Stand-in for navigation-compose's NavHost: b(controller, startRoute, modifier, contentAlignment, route,
// enter, exit, popEnter, popExit, builder, composer, changed, defaults) composes the current route's content
// (in a group of its own, so each route keeps its own slots). Back pops the stack while it holds more than one.
package androidx.navigation.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.Lambdas;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public final class NavHostKt {
    public static void b(NavHostController controller, String startRoute, Object modifier, Object contentAlignment,
                         Object route, Object enter, Object exit, Object popEnter, Object popExit, Object builder,
                         Composer composer, int changed, int defaults) {
        if (controller.backStack.isEmpty()) {
            controller.backStack.add(new NavBackStackEntry(startRoute));
        }
        NavGraphBuilder graph = new NavGraphBuilder();
        Lambdas.call(builder, graph);
        OnBackPressedCallback back = composer.remember(() -> {
            OnBackPressedCallback cb = new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    controller.popBackStack();
                }
            };
            Context c = composer.context();
            while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof ComponentActivity) {
                ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback((ComponentActivity) c, cb);
            }
            return cb;
        });
        back.setEnabled(controller.backStack.size() > 1);
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        Object content = graph.destinations.get(entry.route);
        if (content == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + entry.route + " cannot be found");
        }
        composer.q(entry.route.hashCode(), entry.route);
        // Unlike Compose's NavHost, this stub ignores modifier, contentAlignment and all four
        // transitions, so the route's content is composed directly with no animation.
        Lambdas.call(content, AnimatedContentScope.INSTANCE, entry, composer, 0);
        composer.H();
    }
}
