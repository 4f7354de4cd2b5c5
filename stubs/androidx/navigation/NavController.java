// Stand-in for navigation's NavController: a back stack of routes; j(controller, route) = navigate(route).
// A change composes the host again.
package androidx.navigation;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    public final Context context;
    public final List<NavBackStackEntry> backStack = new ArrayList<>();

    public NavController(Context context) {
        this.context = context;
    }

    public void navigate(String route) {
        backStack.add(new NavBackStackEntry(route));
        ComposeView.invalidateAll();
    }

    public boolean popBackStack() {
        // Unlike navigation, which pops the start entry too, this stub keeps the last entry and
        // returns false.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        ComposeView.invalidateAll();
        return true;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public static void j(NavController controller, String route) {
        controller.navigate(route);
    }
}
