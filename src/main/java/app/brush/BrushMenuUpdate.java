/*
 * Lets Compose run BrushComposables.BrushMenu again when that part of the screen recomposes: the
 * view model, close callback, changed flags and defaults captured at the first composition are
 * replayed with the composer Compose passes in.
 */
package app.brush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.video.viewmodel.BrushViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of BrushComposables.BrushMenu: calls it again with the captured arguments.
 */
public final class BrushMenuUpdate implements Function2 {
    public final BrushViewModel viewModel;
    public final Function0 onCloseMenu;
    public final int changed;
    public final int defaults;

    public BrushMenuUpdate(BrushViewModel viewModel, Function0 onCloseMenu, int changed, int defaults) {
        this.viewModel = viewModel;
        this.onCloseMenu = onCloseMenu;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the captured changed flags is set before they are passed on; defaults go
        // through as captured, and the second invoke argument is not used.
        BrushComposables.BrushMenu(viewModel, onCloseMenu, (Composer) composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
