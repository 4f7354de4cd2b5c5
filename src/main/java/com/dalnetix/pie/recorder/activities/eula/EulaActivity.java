/*
 * Shows the EULA screen as Compose content and sends the user on to HomeActivity once overlay and
 * record-audio permissions are both granted. onCreate installs the EulaScreenContent composable.
 * onResume repeats the permission check each time the screen comes back to the front. onDestroy
 * releases the native ads held in the injected NativeAdHolder.
 */
package com.dalnetix.pie.recorder.activities.eula;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.AppUtils;
import com.safedk.android.utils.Logger;

import app.ads.NativeAdHolder;

import runtime.Intrinsics;

import app.eula.EulaScreenContent;
import app.eula.ComponentInjectedActivity;

@StabilityInferred(parameters = 0)
public final class EulaActivity extends ComponentInjectedActivity {
    /**
     * Must be injected before use: getAdsManager never returns null and ends in an exception while
     * this field is unset.
     */
    public NativeAdHolder adsManager;

    public final NativeAdHolder getAdsManager() {
        NativeAdHolder nativeAdHolder = this.adsManager;
        if (nativeAdHolder != null) {
            return nativeAdHolder;
        }
        Intrinsics.throwUninitializedProperty("adsManager");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EulaScreenContent content = new EulaScreenContent(this);
        Object lambdaKtField = ComposableLambdaKt.a;
        // The content is wrapped once here and handed to whichever ComposeView ends up hosting it.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1709891582, content, true);
        ViewGroup.LayoutParams layoutParams = ComponentActivityKt.a;
        // Reuses an existing ComposeView or installs a new one as the content view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // Passing null as the parent context lets the ComposeView create its own composition
            // from the window.
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableLambda);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            View decorView = getWindow().getDecorView();
            // A ComposeView looks up lifecycle, view-model-store and saved-state owners on the
            // view tree when it is attached. Each is therefore set on the decor view before
            // setContentView, and only when no owner is already present.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView, ComponentActivityKt.a);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each of the three slots (second, third, fourth) is released the same way. The ad is
        // destroyed through its own loader only when both exist, and then the loader and view are
        // cleared even if no ad was ever loaded.
        NativeAdHolder adsManager = getAdsManager();
        MaxAd maxAd = adsManager.secondAd;
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = adsManager.secondLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy(maxAd);
            }
        }
        adsManager.secondLoader = null;
        adsManager.secondView = null;
        NativeAdHolder adsManager2 = getAdsManager();
        MaxAd maxAd2 = adsManager2.thirdAd;
        if (maxAd2 != null) {
            MaxNativeAdLoader maxNativeAdLoader2 = adsManager2.thirdLoader;
            if (maxNativeAdLoader2 != null) {
                maxNativeAdLoader2.destroy(maxAd2);
            }
        }
        adsManager2.thirdLoader = null;
        adsManager2.thirdView = null;
        NativeAdHolder adsManager3 = getAdsManager();
        MaxAd maxAd3 = adsManager3.fourthAd;
        if (maxAd3 != null) {
            MaxNativeAdLoader maxNativeAdLoader3 = adsManager3.fourthLoader;
            if (maxNativeAdLoader3 != null) {
                maxNativeAdLoader3.destroy(maxAd3);
            }
        }
        adsManager3.fourthLoader = null;
        adsManager3.fourthView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Moves on to the home screen once the required permissions are granted.
        if (Settings.canDrawOverlays(this) && AppUtils.hasRecordAudioPermission(this)) {
            startActivitySafely(this, new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Logs the call, then ignores a null intent; the intent built in onResume is never null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
