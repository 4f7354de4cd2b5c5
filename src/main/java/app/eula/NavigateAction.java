package app.eula;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import base.UnitValue;
import functions.NoArgFunction;

/**
 * Moves the flow forward: index 0 goes to "permission" and any other index goes to "drawOverlay".
 * The route names must match those registered in EulaMultiLambda.
 */
public final class NavigateAction implements NoArgFunction {
    public final int routeIndex;
    public final NavHostController controller;

    public NavigateAction(NavHostController navHostController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.controller = navHostController;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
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
