// Stand-in for Compose's FillElement (fillMaxWidth/Height/Size with a fraction).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement extends Modifier.Element {
    final boolean width, height;
    final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }

    @Override
    public void apply(Modifier.Target t) {
        if (width) t.fillWidth = fraction;
        if (height) t.fillHeight = fraction;
    }
}
