/*
 * Composable lambda, shared through one INSTANCE, that shows a single text line resolved from
 * R.string.microphone in FontWeight.g. When the low two flag bits are exactly 2 and composer.s()
 * is true, it calls composer.v() instead of emitting the text. Any other flag value, such as 0 or
 * 3, always emits.
 */
package app.eula;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dalnetix.pie.recorder.R;
import kotlin.jvm.functions.Function2;

public final class MicrophoneText implements Function2 {
    public static final MicrophoneText INSTANCE = new MicrophoneText();

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) intObj).intValue() & 3) != 2 || !composer.s()) {
            String label = StringResources_androidKt.a(R.string.microphone, composer);
            FontWeight fontWeight = FontWeight.g;
            TextKt.b(label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        } else {
            composer.v();
        }
        return nb.d0_2.a;
    }
}
