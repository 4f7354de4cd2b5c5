/*
 * Fills an activity's injected fields when its context becomes available. Each injectable activity
 * base registers one of these with a fixed kind. onContextAvailable uses that kind to pick three
 * things: the base type to cast the activity to, the injector interface to expect from a() or
 * generatedComponent(), and the fields to fill from the AppContainer behind AppComponent. Every
 * branch checks and sets the activity's own injected flag, so a second callback changes nothing.
 * If the kind does not match the activity class, the first cast throws ClassCastException.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.core.AppComponent;
import app.core.AppContainer;
import app.ads.NativeAdHolder;
import app.eula.ComponentInjectedActivity;
import app.eula.EulaComponent;
import app.manager.OpenAppManager;
import com.dalnetix.pie.recorder.activities.AskDrawOverlayPermissionActivity;
import com.dalnetix.pie.recorder.activities.HomeActivity;
import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.dalnetix.pie.recorder.activities.VideoSavedActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;

// Injects the dependencies of the activity selected by activityKind once its context is available.
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Chooses the switch branch. InjectableActivity passes 0, and any value outside 0 to 6 takes
     * the default branch.
     */
    public final int activityKind;
    /**
     * The activity to inject. Its runtime class must match the base type and concrete activity
     * that the branch for activityKind casts to.
     */
    public final ComponentActivity activity;

    public ActivityInjector(ComponentActivity activity, int activityKind) {
        this.activityKind = activityKind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int activityKind = this.activityKind;
        ComponentActivity activity = this.activity;
        // Kinds other than 0 to 6, negatives included, fall through to the default branch.
        switch (activityKind) {
            case 0:
                {
                    InjectableActivity injectable = (InjectableActivity) activity;
                    // The flag is checked and set before the component is fetched, so each
                    // activity instance is filled at most once even if the listener fires again.
                    if (!injectable.injected) {
                        injectable.injected = true;
                        // The object from a() is cast both to the per-activity injector interface
                        // and to AppComponent, so it must implement both. The container reached
                        // through AppComponent supplies the field values.
                        AskDrawOverlayPermissionInjector injector = (AskDrawOverlayPermissionInjector) injectable.a();
                        ((AskDrawOverlayPermissionActivity) injectable).helper = ((AppComponent) injector).container.createFacebookSdk();
                    }
                    return;
                }
            case 1:
                {
                    GeneratedComponentActivity injectable = (GeneratedComponentActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        HomeActivityInjector injector = (HomeActivityInjector) injectable.a();
                        HomeActivity home = (HomeActivity) injectable;
                        // Both fields come from one container. helper comes from its
                        // createFacebookSdk() call and openAppManager from providerA.get().
                        AppContainer container = ((AppComponent) injector).container;
                        home.helper = container.createFacebookSdk();
                        home.openAppManager = (OpenAppManager) container.providerA.get();
                    }
                    return;
                }
            case 2:
                {
                    InjectableFragmentActivity injectable = (InjectableFragmentActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        MainActivityInjector injector = (MainActivityInjector) injectable.a();
                        MainActivity main = (MainActivity) injectable;
                        AppContainer container = ((AppComponent) injector).container;
                        // MainActivity stores the same factory result in sharedPreferencesImp.
                        // adsManager takes providerB's value, cast to NativeAdHolder.
                        main.sharedPreferencesImp = container.createFacebookSdk();
                        main.adsManager = (NativeAdHolder) container.providerB.get();
                    }
                    return;
                }
            case 3:
                {
                    InjectableTypedComponentActivity injectable = (InjectableTypedComponentActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        RemoveAdsActivityInjector injector = (RemoveAdsActivityInjector) injectable.a();
                    }
                    return;
                }
            case 4:
                {
                    InjectableFragmentActivityBase injectable = (InjectableFragmentActivityBase) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        RequestPermissionsActivityInjector injector = (RequestPermissionsActivityInjector) injectable.a();
                        ((RequestPermissionsActivity) injectable).helper = ((AppComponent) injector).container.createFacebookSdk();
                    }
                    return;
                }
            case 5:
                {
                    InjectableKeyedComponentActivity injectable = (InjectableKeyedComponentActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        VideoPlayerActivityInjector injector = (VideoPlayerActivityInjector) injectable.a();
                        ((VideoPlayerActivity) injectable).sharedPreferencesImp = ((AppComponent) injector).container.createFacebookSdk();
                    }
                    return;
                }
            case 6:
                {
                    LegacyInjectableFragmentActivity injectable = (LegacyInjectableFragmentActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        VideoSavedActivityInjector injector = (VideoSavedActivityInjector) injectable.a();
                        VideoSavedActivity saved = (VideoSavedActivity) injectable;
                        AppContainer container = ((AppComponent) injector).container;
                        saved.helper = container.createFacebookSdk();
                        // The NativeAdHolder from providerB lands in a field named appPreferences
                        // here.
                        saved.appPreferences = (NativeAdHolder) container.providerB.get();
                    }
                    return;
                }
            default:
                {
                    // Unlike the other branches, this one reads generatedComponent() instead of
                    // a() and fills only adsManager from providerB.
                    ComponentInjectedActivity injectable = (ComponentInjectedActivity) activity;
                    if (!injectable.injected) {
                        injectable.injected = true;
                        EulaComponent component = (EulaComponent) injectable.generatedComponent();
                        ((EulaActivity) injectable).adsManager =
                                (NativeAdHolder) ((AppComponent) component).container.providerB.get();
                    }
                    return;
                }
        }
    }
}
