/*
 * Builds the permission step as a composable. It lists RECORD_AUDIO and, on API 33 and up,
 * POST_NOTIFICATIONS, finds the hosting Activity, and sets up per-permission states, a combined
 * state and result launchers for them. One multiple-permission launcher reports through a
 * PermissionOrEffectLambda over the combined state. Another reports through a
 * PermissionLayoutCallback that holds isRecordingAm. Everything is handed to a Scaffold:
 * PermissionColumnContent gets the launcher, list, view, nextStep and both states, and the last
 * lambda, PermissionScreen, receives the Scaffold's PaddingValues and shares showRationaleDialog.
 * Values built once are stored through the composer and reused on later passes.
 */
package app.eula;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.PermissionOrEffectLambda;
import ui.DispatchLambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PermissionsKt {
    /**
     * Shows the screen that requests the permissions the application needs.
     * @param nextStep The callback to execute the next step.
     */
    public static final void requestPermissions(View view, Function0 nextStep, Composer composer, int changed) {
        eb.a_2.E(nextStep, "nextStep");
        ComposerImpl composerImpl = composer.p(-1635588697);
        // dirty adds 4 or 2 for view and 32 or 16 for nextStep when the caller left those bits
        // clear. For example, changed 0 with composerImpl.l false for both gives 2 | 16 = 18, and
        // 18 & 19 is 18, so the body runs only if composerImpl.s() is false.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.l(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.l(nextStep) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composerImpl.s()) {
            // This context is used for the audio check and the Scaffold bodies; context2, read
            // again below, is the one unwrapped to find the Activity.
            final Context context = (Context) composerImpl.L(AndroidCompositionLocals_androidKt.b);
            final z2.b_2 permissionsResultCallback = z2.b_2.a;
            // The list is built again on each pass and passed to composerImpl.J before each stored
            // value that depends on it.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.RECORD_AUDIO");
            // Runtime notification permission exists from Android 13 on
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add("android.permission.POST_NOTIFICATIONS");
            }
            composerImpl.e(-57132327);
            composerImpl.e(-2044770427);
            composerImpl.e(992349447);
            final Context context2 = (Context) composerImpl.L(AndroidCompositionLocals_androidKt.b);
            eb.a_2.E(context2, "<this>");
            Context baseContext = context2;
            // Unwrap context wrappers until the hosting Activity is found
            while (true) {
                if (!(baseContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be called in the context of an Activity");
                }
                if (baseContext instanceof Activity) {
                    break;
                }
                Context baseContext2 = ((ContextWrapper) baseContext).getBaseContext();
                eb.a_2.C(baseContext2, "getBaseContext(...)");
                baseContext = baseContext2;
            }
            final Activity activity = (Activity) baseContext;
            composerImpl.e(-1458104306);
            boolean permissionsChanged = composerImpl.J(permissions);
            Object cached = composerImpl.f();
            Object empty = Composer.Companion.a;
            if (permissionsChanged || cached == empty) {
                // One z2.f_2 is made per permission, in list order, each given the permission
                // name, context2 and the Activity.
                ArrayList<z2.f_2> states = new ArrayList<>(jc.k_2.T0(permissions, 10));
                cached = states;
                for (String permission : permissions) {
                    states.add(new z2.f_2(permission, context2, activity));
                }
                composerImpl.D(cached);
            }
            final List list = (List) cached;
            composerImpl.T(false);
            // Each state is passed with permissionState.a to composerImpl.q. It then gets its own
            // RequestPermission launcher, whose result goes to a DispatchLambda of kind 1, and an
            // effect keyed on that launcher.
            for (z2.f_2 permissionState : (List<z2.f_2>) list) {
                composerImpl.q(-1458104076, permissionState.a);
                ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();
                composerImpl.e(-1458103836);
                boolean stateChanged = composerImpl.J(permissionState);
                Object resultCallback = composerImpl.f();
                if (stateChanged || resultCallback == empty) {
                    resultCallback = new DispatchLambda(permissionState, 1);
                    composerImpl.D(resultCallback);
                }
                Function1 onResult = (Function1) resultCallback;
                composerImpl.T(false);
                ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.a(requestPermission, onResult, composerImpl, 8);
                EffectsKt.b(launcher, new PermissionOrEffectLambda(5, permissionState, launcher), composerImpl);
                composerImpl.T(false);
            }
            composerImpl.T(false);
            z2.n_2.a(list, null, composerImpl, 8, 2);
            composerImpl.e(-1585748799);
            boolean permissionsChanged2 = composerImpl.J(permissions);
            Object cachedState = composerImpl.f();
            if (permissionsChanged2 || cachedState == empty) {
                // The combined z2.d wraps the same list and is rebuilt under the same condition as
                // the list.
                cachedState = new z2.d(list);
                composerImpl.D(cachedState);
            }
            final z2.d multiplePermissionsState = (z2.d) cachedState;
            composerImpl.T(false);
            ActivityResultContracts.RequestMultiplePermissions requestMultiplePermissions = new ActivityResultContracts.RequestMultiplePermissions();
            composerImpl.e(-1585748493);
            // A single | rather than || makes both composerImpl.J and composerImpl.l run on every
            // pass, whatever the first one returns.
            boolean resultInputsChanged = composerImpl.J(multiplePermissionsState) | composerImpl.l(permissionsResultCallback);
            Object cachedResult = composerImpl.f();
            if (resultInputsChanged || cachedResult == empty) {
                cachedResult = new PermissionOrEffectLambda(4, multiplePermissionsState, permissionsResultCallback);
                composerImpl.D(cachedResult);
            }
            Function1 onPermissionsResult = (Function1) cachedResult;
            composerImpl.T(false);
            ManagedActivityResultLauncher multiplePermissionsLauncher = ActivityResultRegistryKt.a(requestMultiplePermissions, onPermissionsResult, composerImpl, 8);
            EffectsKt.c(multiplePermissionsState, multiplePermissionsLauncher, new PermissionOrEffectLambda(3, multiplePermissionsState, multiplePermissionsLauncher), composerImpl);
            composerImpl.T(false);
            composerImpl.T(false);
            composerImpl.K(753176439);
            Object cachedRationale = composerImpl.f();
            // showRationaleDialog starts false and is kept across passes. PermissionScreen reads
            // it for its dialog, and PermissionColumnContent receives it too.
            if (cachedRationale == empty) {
                cachedRationale = SnapshotStateKt.f(Boolean.FALSE);
                composerImpl.D(cachedRationale);
            }
            final MutableState<Boolean> showRationaleDialog = (MutableState) cachedRationale;
            composerImpl.T(false);
            composerImpl.K(753179017);
            Object cachedRecording = composerImpl.f();
            if (cachedRecording == empty) {
                // isRecordingAm is seeded only once, from
                // AppUtils.hasRecordAudioPermission(context). Later passes reuse the stored state
                // instead of checking again.
                if (com.bumptech.glide.AppUtils.hasRecordAudioPermission(context)) {
                    cachedRecording = SnapshotStateKt.f(Boolean.TRUE);
                } else {
                    cachedRecording = SnapshotStateKt.f(Boolean.FALSE);
                }
                composerImpl.D(cachedRecording);
            }
            final MutableState<Boolean> isRecordingAm = (MutableState) cachedRecording;
            composerImpl.T(false);
            ActivityResultContracts.RequestMultiplePermissions requestMultiplePermissions2 = new ActivityResultContracts.RequestMultiplePermissions();
            composerImpl.K(753188563);
            Object cachedLayoutCallback = composerImpl.f();
            if (cachedLayoutCallback == empty) {
                cachedLayoutCallback = new PermissionLayoutCallback(isRecordingAm, 0);
                composerImpl.D(cachedLayoutCallback);
            }
            Function1 onRecordingResult = (Function1) cachedLayoutCallback;
            composerImpl.T(false);
            // This third launcher also requests multiple permissions. It reports to
            // PermissionLayoutCallback kind 0 over isRecordingAm and is handed to
            // PermissionColumnContent.
            final ManagedActivityResultLauncher recordingPermissionsLauncher = ActivityResultRegistryKt.a(requestMultiplePermissions2, onRecordingResult, composerImpl, 48);
            PermissionColumnContent permissionColumnContent = new PermissionColumnContent(multiplePermissionsState, context, nextStep, recordingPermissionsLauncher, permissions, view, showRationaleDialog, isRecordingAm);
            ScaffoldKt.b(null, PermissionScreenLambdas.introContent, ComposableLambdaKt.c(-529049854, permissionColumnContent, composerImpl), null, null, 0, 0L, 0L, null, ComposableLambdaKt.c(-1122257288, new PermissionScreen(showRationaleDialog, context), composerImpl), composerImpl, 805306800, 505);
        } else {
            composerImpl.v();
        }
        // When composerImpl.X() returns a scope, a RecomposeBlock of kind 1 holding the same view,
        // nextStep and changed value is stored in scope.d. When it returns null, nothing is
        // stored.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new RecomposeBlock(view, nextStep, changed, 1);
        }
    }
}
