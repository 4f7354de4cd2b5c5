// Part of the Compose stand-in: a fixed width and/or height in dp (NaN leaves it).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

final class SizeElement extends Modifier.Element {
    final float width, height;

    SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void apply(Modifier.Target t) {
        if (!Float.isNaN(width)) t.width = width;
        if (!Float.isNaN(height)) t.height = height;
    }
}
