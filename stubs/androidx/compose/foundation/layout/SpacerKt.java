// Stand-in for Compose's Spacer: an empty View of the modifier's size.
package androidx.compose.foundation.layout;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    public static void a(Modifier modifier, Composer composer) {
        composer.emit(new View(composer.context()), modifier);
    }
}
