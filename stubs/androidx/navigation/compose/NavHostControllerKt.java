// Stand-in for navigation-compose's rememberNavController: b(navigators, composer).
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

public final class NavHostControllerKt {
    public static NavHostController b(Navigator[] navigators, Composer composer) {
        // Ignores navigators, which Compose adds to the controller.
        return composer.remember(() -> new NavHostController(composer.context()));
    }
}
