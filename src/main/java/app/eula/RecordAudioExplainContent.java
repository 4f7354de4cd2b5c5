/*
 * Composable content that shows the record_audio_explain string resource as plain text, with every
 * other text argument left null or zero. PermissionScreenLambdas wraps it as
 * recordAudioExplainContent.
 */
package app.eula;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dalnetix.pie.recorder.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecordAudioExplainContent implements Function2 {
    public static final RecordAudioExplainContent INSTANCE = new RecordAudioExplainContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // The string is resolved through the composer on each run of the body, not fetched
            // once and cached.
            TextKt.b(StringResources_androidKt.a(R.string.record_audio_explain, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
