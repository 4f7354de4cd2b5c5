/*
 * Supplies the label content for a Material3 button. Given the row scope, the composer and an int
 * of flags, it reads the captured recording state and renders one of two uppercased string
 * resources as the button text. PermissionColumnContent builds it with its recording MutableState
 * and hands it to ButtonKt.a through ComposableLambdaKt.c.
 */
package app.eula;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.gowtham.library.R;

import java.util.Locale;

import kotlin.jvm.functions.Function3;
import eb.Intrinsics;
import kotlin.Unit;

public final class AllowButtonLabel2 implements Function3 {
    /**
     * State that picks the label. Because it is read during composition, a change to it leads to a
     * recomposition that can switch the text.
     */
    public final MutableState $isRecording;

    public AllowButtonLabel2(MutableState mutableState) {
        this.$isRecording = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The flags are masked with 0x11 and must equal 16, so bit 0x10 must be set and bit 0x01
        // clear. Only then, and only if s() is true, does the v() branch run, and no text is
        // emitted.
        if ((intValue & 0x11) == 16 && composer.s()) {
            composer.v();
        } else if ((Boolean) this.$isRecording.getValue()) {
            composer.K(-1543465032);
            String label;
            // Locale.ROOT keeps the uppercasing independent of the device language, so a Turkish
            // locale, for example, does not change how 'i' is mapped.
            Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.a(R.string.exo_controls_next_description, composer)
                    .toUpperCase(Locale.ROOT), "toUpperCase(...)");
            TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.C();
        } else {
            composer.K(-1543328756);
            String label;
            Intrinsics.checkNotNullExpressionValue(label = StringResources_androidKt.a(com.dalnetix.pie.recorder.R.string.str_allow, composer)
                    .toUpperCase(Locale.ROOT), "toUpperCase(...)");
            TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
