/*
 * On construction, passes three values to Engine.create without keeping the results: a default
 * BrushUiState, the number 10, and the ARGB int of BrushComposables.primaryColor. It then launches
 * two startup coroutines in the view model's scope.
 */
package app.video.viewmodel;

import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.brush.BrushComposables;

import runtime.Intrinsics;

public final class BrushViewModel extends ViewModel {
    public BrushViewModel() {
        com.facebook.appevents.Engine.create(new BrushUiState());
        com.facebook.appevents.Engine.create(10);
        com.facebook.appevents.Engine.create(ColorKt.toArgb(BrushComposables.primaryColor));

        // SecondStartupTask is launched before FirstStartupTask.
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, 0, new SecondStartupTask(null), 3);
        Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, 0, new FirstStartupTask(null), 3);
    }
}
