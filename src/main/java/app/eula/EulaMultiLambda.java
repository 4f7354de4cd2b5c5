/*
 * A single Function1 whose kind field picks the branch in invoke and whose three Object fields are
 * cast, on each call, to the types that branch needs. The ad branch either shows a ready view in
 * the given frame or starts a MAX native load whose NativeAdListener fills that same frame later.
 * The navigation branch wires the route chain policy, permission, drawOverlay. The pointer branch
 * writes a phase and two offsets into MutableState holders. The fields must match the kind's
 * expected types, or the casts throw ClassCastException.
 */
package app.eula;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.Unit;
import checks.Checks;
import crash.CrashReporter;
import app.model.DrawPhase;
import kotlin.jvm.functions.Function1;

// Shared lambda: kind 0 shows a native ad, 1 builds the EULA navigation graph, others record a pointer-down
public final class EulaMultiLambda implements Function1 {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * pointer-down branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind: for kind 0 they are the ready ad
     * view (may be null), the ad unit id and the Context used by the loader.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EulaMultiLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int selector = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                View view = (View) first;
                String adUnitId = (String) second;
                Context context = (Context) third;
                FrameLayout frameLayout = (FrameLayout) arg;
                Checks.checkParameterNotNull(frameLayout, "it");
                // A non-null view is shown at once; a null one starts a fresh load, and the
                // listener of kind 0 puts the loaded view into this same frame.
                if (view != null) {
                    try {
                        ViewParent parent = view.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        // A view that still has a parent cannot be added to another one (addView
                        // throws), so the old parent is emptied first; this also drops any
                        // siblings it held.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                        }
                        frameLayout.removeAllViews();
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so
                        // the frame takes the ad's own size.
                        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                        frameLayout.addView(view);
                    } catch (Exception e) {
                        CrashReporter.getInstance().report(e);
                    }
                } else {
                    MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
                    maxNativeAdLoader.setNativeAdListener(new NativeAdListener(frameLayout, 0));
                    maxNativeAdLoader.loadAd();
                }
                break;
            case 1:
                EulaActivity eulaActivity = (EulaActivity) first;
                NavHostController navHostController = (NavHostController) second;
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) third;
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                Checks.checkParameterNotNull(navGraphBuilder, "$this$NavHost");
                // Route chain: the "policy" content navigates to "permission" through
                // NavigateAction index 0, the "permission" content to "drawOverlay" through index
                // 1; the result launcher goes only to the drawOverlay content.
                PolicyNavContent policyNavContent = new PolicyNavContent(eulaActivity, navHostController);
                Object lambdaHolder = ComposableLambdaKt.a;
                NavGraphBuilderKt.a(navGraphBuilder, "policy", new ComposableLambdaImpl(-1467811616, policyNavContent, true));
                PermissionNavContent permissionNavContent = new PermissionNavContent(eulaActivity, navHostController);
                NavGraphBuilderKt.a(navGraphBuilder, "permission", new ComposableLambdaImpl(588169673, permissionNavContent, true));
                EulaNavContent eulaNavContent = new EulaNavContent(eulaActivity, managedActivityResultLauncher);
                NavGraphBuilderKt.a(navGraphBuilder, "drawOverlay", new ComposableLambdaImpl(453586984, eulaNavContent, true));
                break;
            default:
                MutableState phaseState = (MutableState) first;
                MutableState startOffsetState = (MutableState) second;
                MutableState currentOffsetState = (MutableState) third;
                PointerInputChange pointerInputChange = (PointerInputChange) arg;
                Checks.checkParameterNotNull(pointerInputChange, "pointerInputChange");
                // Start and current offsets receive the same position, so at pointer-down the
                // distance between them is zero.
                DrawPhase drawPhase = DrawPhase.Down;
                phaseState.setValue(drawPhase);
                long position = pointerInputChange.c;
                startOffsetState.setValue(new Offset(position));
                if (pointerInputChange.d != pointerInputChange.h) {
                    pointerInputChange.a();
                }
                currentOffsetState.setValue(new Offset(position));
                break;
        }
        // Every branch returns Unit; the result carries no information.
        return unit;
    }
}
