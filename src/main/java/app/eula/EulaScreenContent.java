/*
 * Root content of the EULA activity. It creates a navigation controller and registers a
 * StartActivityForResult launcher whose results go to an ActivityCallbacks built from the activity
 * and 3. It then hosts a NavHost that starts at route "policy", with a graph built by
 * EulaMultiLambda from 1, the activity, the controller and the launcher. The callback and the
 * graph builder are both remembered, and each is rebuilt only when one of its captured values
 * changes identity.
 */
package app.eula;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import app.ui2.ActivityCallbacks;

import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EulaScreenContent implements Function2 {
    public final EulaActivity $activity;

    public EulaScreenContent(EulaActivity eulaActivity) {
        this.$activity = eulaActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped when bit 1 of the flags is set, bit 0 is clear, and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            NavHostController controller = NavHostControllerKt.b(new Navigator[0], composer);
            ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
            composer.K(-596316484);
            EulaActivity eulaActivity = this.$activity;
            boolean l = composer.l(eulaActivity);
            Object f = composer.f();
            if (l || f == Composer.Companion.a) {
                f = new ActivityCallbacks(eulaActivity, 3);
                composer.D(f);
            }
            Function1 callback = (Function1) f;
            composer.C();

            ManagedActivityResultLauncher launcher;
            // The launcher must exist before the graph builder is created, because the builder
            // captures it and is keyed on it.
            launcher = ActivityResultRegistryKt.a(
                    startActivityForResult, callback, composer, 0);
            composer.K(-596307394);
            boolean l2 = composer.l(eulaActivity) | composer.l(controller) | composer.l(launcher);
            Object f2 = composer.f();
            if (l2 || f2 == Composer.Companion.a) {
                f2 = new EulaMultiLambda(1, eulaActivity, controller, launcher);
                composer.D(f2);
            }
            Function1 builder = (Function1) f2;
            composer.C();


            // "policy" is the start destination, so the builder must register a destination with
            // that route.
            NavHostKt.b(controller, "policy",
                    null,
                    null, null, null, null, null, null,
                    builder, composer, 48, 508);
        }
        return nb.d0_2.a;
    }
}
