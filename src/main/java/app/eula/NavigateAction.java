/*
 * Navigation callback that sends the held NavHostController to a fixed route: index 0 goes to
 * "permission" and any other index to "drawOverlay", returning Unit.
 */
package app.eula;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    /**
     * PolicyNavContent passes 0 and PermissionNavContent passes 1, which gives the order policy,
     * permission, drawOverlay.
     */
    public final int routeIndex;
    public final NavHostController controller;

    public NavigateAction(NavHostController navHostController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.controller = navHostController;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navHostController = this.controller;
        switch (this.routeIndex) {
            case 0:
                NavController.j(navHostController, "permission");
                return unit;
            default:
                NavController.j(navHostController, "drawOverlay");
                return unit;
        }
    }
}
