// Stand-in for Compose's LayoutCoordinates of a laid-out view: a() its size (IntSize).
package androidx.compose.ui.layout;

import android.view.View;

import androidx.compose.ui.unit.IntSize;

public final class LayoutCoordinates {
    public final View view;

    public LayoutCoordinates(View view) {
        this.view = view;
    }

    public long a() {
        return IntSize.pack(view.getWidth(), view.getHeight());
    }
}
