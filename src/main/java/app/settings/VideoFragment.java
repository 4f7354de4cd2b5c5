/*
 * Runs the home screen's video list. setupViews builds a VideoAdapter with its handlers, observes
 * the view model's videos, wires the Allow, record and stop controls and, on a first launch, may
 * open the permission screen. A chronometer shown with layoutStopFromHome is driven by TimedKey
 * events from the EventBus default instance. The list is reloaded on resume, on deletion events
 * and when the chronometer is reset. For non-premium users onStart loads a native ad, and
 * onDestroy unregisters from the bus and destroys the ad loader and banner.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity;
import com.dalnetix.pie.recorder.widgets.PausableChronometer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.tappx.sdk.android.TappxBanner;

import org.greenrobot.eventbus.ThreadMode;

import app.core.RecordingStateEvent;
import app.core.TimedKey;
import app.databinding.HomeBinding;
import app.eula.NativeAdListener;
import app.eula.ScreenActions;
import logging.Logger2;
import app.model.FileInfo;
import recorder.ui.ButtonBackgrounds;
import app.ui2.ObserverAdapter;
import app.viewer.VideoAdapter;
import app.video.viewmodel.VideoListViewModel;

@StabilityInferred
public final class VideoFragment extends app.settings.HiltBaseFragment {
    public boolean isActive;

    public TappxBanner tappxBanner;
    public static final int ZERO_CODE = 0;
    public com.facebook.AppPreferences sharedPreferences;
    public final ActivityResultLauncher intentSenderLauncher;
    public final ActivityResultLauncher activityLauncher;
    public VideoAdapter videoAdapter;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public final ActivityResultLauncher deleteLauncher;
    public FileInfo adInfo;
    public CharSequence pendingTitle;

    public VideoFragment() {
        super();
        this.isActive = true;
        // registerForActivityResult must run before the fragment reaches CREATED, so all three
        // launchers are registered in the constructor. ResultCallback index 0 backs deleteLauncher
        // and index 1 backs intentSenderLauncher.
        ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultCallback(this, 0));
        eb.a_2.C(activityResultLauncher, "registerForActivityResult(...)");
        this.deleteLauncher = activityResultLauncher;
        ActivityResultLauncher activityResultLauncher5 = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultCallback(this, 1));
        eb.a_2.C(activityResultLauncher5, "registerForActivityResult(...)");
        this.intentSenderLauncher = activityResultLauncher5;
        ActivityResultLauncher activityResultLauncher6 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.compose.foundation.gestures.snapping.a_2(8));
        eb.a_2.C(activityResultLauncher6, "registerForActivityResult(...)");
        this.activityLauncher = activityResultLauncher6;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TimedKey event) {
        eb.a_2.E(event, "event");
        // Ids 1 to 4 are handled and any other id is ignored. Id 1 shows the stop layout and
        // starts the chronometer, first setting it to event.timestamp when that is non-zero.
        if (event.id == 1) {
            ((HomeBinding) this.getBinding()).layoutStopFromHome.setVisibility(View.VISIBLE);
            if (event.timestamp != 0L) {
                ((HomeBinding) this.getBinding()).chronometerHome.setCurrentTime(event.timestamp);
            }
            ((HomeBinding) this.getBinding()).chronometerHome.start();
        } else if (event.id == 2) {
            ((HomeBinding) this.getBinding()).layoutStopFromHome.setVisibility(View.VISIBLE);
            // Id 2 keeps the stop layout visible and, after optionally setting the time, stops the
            // chronometer only if it is running.
            if (event.timestamp != 0L) {
                ((HomeBinding) this.getBinding()).chronometerHome.setCurrentTime(event.timestamp);
            }
            if (((HomeBinding) this.getBinding()).chronometerHome.isRunning) {
                ((HomeBinding) this.getBinding()).chronometerHome.stop();
            }
        } else if (event.id == 3) {
            // Id 3 starts the chronometer only if it is stopped and leaves its current time as it
            // is.
            if (!((HomeBinding) this.getBinding()).chronometerHome.isRunning) {
                ((HomeBinding) this.getBinding()).chronometerHome.start();
            }
        } else if (event.id == 4) {
            // Id 4 resets fully. It stops first, then sets the base to now and clears
            // elapsedBeforePause, then hides the stop layout and reloads the videos.
            PausableChronometer chronometer = ((HomeBinding) this.getBinding()).chronometerHome;
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.elapsedBeforePause = 0L;
            ((HomeBinding) this.getBinding()).layoutStopFromHome.setVisibility(View.GONE);
            ((VideoListViewModel) this.getViewModel()).loadVideos();

        }
    }

    /** A video deleted from the recorder's dialog (DeleteConfirmListener) leaves the list. */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVideoDeleted(app.core.DeletedEvent event) {
        ((VideoListViewModel) this.getViewModel()).loadVideos();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_videos;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy matches the guarded register in setupViews, so a fragment kept
        // across view recreation stays registered until now.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // The loader is created only for non-premium users in onStart, so it may be null here.
        if (this.nativeAdLoader != null) {
            MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy();
            }
        }

        if (tappxBanner != null) tappxBanner.destroy();

    }

    public final com.facebook.AppPreferences getSharedPreferences() {
        com.facebook.AppPreferences appPreferences = this.sharedPreferences;
        // Reading before attach, or in a fragment whose attach step never ran, finds the field
        // unset and ends in the throw instead of returning null.
        if (appPreferences == null) {
            eb.a_2.J0("sharedPreferencesImp");
            throw null;
        }
        return appPreferences;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        eb.a_2.E(permissions, "permissions");
        eb.a_2.E(grantResults, "grantResults");
        if (requestCode == 1001) {
            // Only a grant is acted on: the denied layout is hidden and the native ad container is
            // shown. A refusal leaves both views unchanged.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                ((HomeBinding) this.getBinding()).layoutDeniedPermission.setVisibility(View.GONE);
                ((HomeBinding) this.getBinding()).nativeBannerAdContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VideoListViewModel) this.getViewModel()).loadVideos();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RecordingStateEvent());
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!getSharedPreferences().isPremium()) {
            // For non-premium users a new loader is created on every start. Its listener,
            // NativeAdListener index 2, receives the load results.
            this.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this.requireActivity());
            MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(this, 2));
            }
            MaxNativeAdLoader maxNativeAdLoader2 = this.nativeAdLoader;
            if (maxNativeAdLoader2 != null) {
                // The binder maps views of the native_video_ads layout to the ad's title, body,
                // media, call-to-action, icon and advertiser. The view is built from it before
                // loadAd so that the loaded ad renders into these views.
                MaxNativeAdViewBinder binder = (new MaxNativeAdViewBinder.Builder(R.layout.native_video_ads)).setTitleTextViewId(R.id.native_title).setBodyTextViewId(R.id.native_text).setMediaContentViewGroupId(R.id.native_main_image).setCallToActionButtonId(R.id.native_cta).setIconImageViewId(R.id.native_icon_image).setAdvertiserTextViewId(R.id.native_sponsored_text_view).build();
                eb.a_2.C(binder, "build(...)");
                MaxNativeAdView view = new MaxNativeAdView(binder, this.requireActivity());
                Button button = view.getCallToActionButton();
                eb.a_2.C(button, "getCallToActionButton(...)");
                ButtonBackgrounds.applyRandomBackground(button);
                maxNativeAdLoader2.loadAd(view);
            }
        }
    }

    @Override
    public final void setupViews() {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // VideoItemClickHandler and VideoCallbackLambda indexes 0 to 4 are passed as the adapter's
        // six callbacks. Index 5 serves as the videos observer below.
        this.videoAdapter = new VideoAdapter(new VideoItemClickHandler(this), new VideoCallbackLambda(this, 0), new VideoCallbackLambda(this, 1), new VideoCallbackLambda(this, 2), new VideoCallbackLambda(this, 3), new VideoCallbackLambda(this, 4));
        HomeBinding binding = (HomeBinding) this.getBinding();
        VideoAdapter adapter = this.videoAdapter;
        if (adapter == null) {
            eb.a_2.J0("videoAdapter");
            throw null;
        }

        binding.rcvVideo.setAdapter(adapter);
        ((VideoListViewModel) this.getViewModel()).videos.observe(this.getViewLifecycleOwner(), new ObserverAdapter(4, new VideoCallbackLambda(this, 5)));
        AppCompatButton btnAllow = ((HomeBinding) this.getBinding()).btnAllow;
        eb.a_2.C(btnAllow, "btnAllow");
        com.bumptech.glide.AppUtils.setThrottledClickListener(btnAllow, new ActionLambda(this, 0));
        FrameLayout layoutRecordFromHome = ((HomeBinding) this.getBinding()).layoutRecordFromHome;
        eb.a_2.C(layoutRecordFromHome, "layoutRecordFromHome");
        // The record and stop layouts both get ActionLambda index 1, so tapping either one runs
        // the same handler.
        com.bumptech.glide.AppUtils.setThrottledClickListener(layoutRecordFromHome, new ActionLambda(this, 1));
        com.bumptech.glide.AppUtils.setThrottledClickListener(((HomeBinding) this.getBinding()).layoutStopFromHome, new ActionLambda(this, 1));
        // The permission screen opens only with the first-time launch extra, only on API 34 or
        // higher, and only when isRecorderServiceRunning on the context returns false.
        if (this.requireActivity().getIntent().getBooleanExtra("EXTRA_IS_FIRST_TIME", false) && Build.VERSION.SDK_INT >= 34) {
            Context context = this.requireContext();
            eb.a_2.C(context, "requireContext(...)");
            if (!com.bumptech.glide.AppUtils.isRecorderServiceRunning(context)) {
                Logger2.debug("request permission");
                FragmentActivity activity = this.requireActivity();
                eb.a_2.C(activity, "requireActivity(...)");
                com.bumptech.glide.AppUtils.startActivityWithExtras(activity, RequestPermissionsActivity.class, new ScreenActions(2));
            }
        }
    }
}
