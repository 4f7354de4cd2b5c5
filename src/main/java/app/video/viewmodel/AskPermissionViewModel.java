package app.video.viewmodel;

import androidx.lifecycle.ViewModel;

/** The view model of the draw-over-apps permission screen; it holds no state. */
public final class AskPermissionViewModel extends ViewModel {
}
