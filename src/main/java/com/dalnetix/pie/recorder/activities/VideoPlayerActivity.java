/*
 * Plays a local video file full screen, with a close button, two path-based actions and a title
 * taken from the file name. For non-premium users onCreate may load an interstitial ad, which
 * onBackPressed shows, if ready, instead of finishing. The intent extras local_video_url and
 * video_is_landscape drive the setup. Without a URL nothing is bound, and the landscape flag picks
 * both the requested orientation and the controller padding for the navigation bar. onStop pauses
 * the player, and PlayerVisibilityEvent is posted with false on resume and true on stop.
 */
package com.dalnetix.pie.recorder.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.inputmethod.a_2;

import com.dalnetix.pie.recorder.R;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.AppUtils;
import com.bumptech.glide.d;
import com.facebook.AppPreferences;
import com.gowtham.custom.utils.CustomPlayerView;


import kotlin.ranges.IntRange;

import java.io.File;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.EventBus;

import runtime.Intrinsics;

import events.PlayerVisibilityEvent;

import app.ui2.InjectableKeyedComponentActivity;
import app.ui2.VideoPlayerActions;
import app.ui2.VideoPlayerDeleteAction;
import app.ui2.AppOpenAdListener;

import app.databinding.PlayerBaseBinding;

@StabilityInferred(parameters = 0)
public final class VideoPlayerActivity extends InjectableKeyedComponentActivity {
    public static final int defaultValue = 0;

    public boolean isLandscape;
    public MaxInterstitialAd interstitialAd;
    public AppPreferences sharedPreferencesImp;
    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so it is done in
     * the field initializer rather than on demand.
     */
    public final ActivityResultLauncher intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new a_2(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        d.z(this);
        getWindow().getDecorView().setSystemUiVisibility(1792);
        AppPreferences appPreferences = this.sharedPreferencesImp;
        // sharedPreferencesImp must be assigned before onCreate reaches this check; a null value
        // stops onCreate here with an exception.
        if (appPreferences == null) {
            Intrinsics.throwUninitializedProperty("sharedPreferencesImp");
            throw null;
        }
        if (!appPreferences.isPremium()) {
            // IntRange(0, 10) is inclusive, so it holds 11 values, and the six even ones (0, 2, 4,
            // 6, 8, 10) pass the check below. About 6 in 11 non-premium sessions therefore create
            // and load an interstitial, and premium users never do.
            IntRange range = new IntRange(0, 10);
            kotlin.random.Random random = kotlin.random.Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
            int randomValue;
            try {
                randomValue = Intrinsics.nextInt(random, range);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            // Loads an interstitial for only part of the sessions.
            if (randomValue % 2 == 0) {
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
                this.interstitialAd = maxInterstitialAd;
                maxInterstitialAd.setListener(new AppOpenAdListener(this, 2));
                MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
                if (maxInterstitialAd2 != null) {
                    maxInterstitialAd2.loadAd();
                }
            }
        }
        String stringExtra = getIntent().getStringExtra("local_video_url");
        // Without a local_video_url extra, the listeners, title, player source and requested
        // orientation are all skipped.
        if (stringExtra != null) {
            PlayerBaseBinding playerBaseBinding = (PlayerBaseBinding) getBinding();
            AppCompatImageView ivBackVideo = playerBaseBinding.closeButton;
            Intrinsics.checkNotNullExpressionValue(ivBackVideo, "ivBackVideo");
            AppUtils.setThrottledClickListener(ivBackVideo, new VideoPlayerActions(this, 0));
            ImageView ivShareFromPlayer = playerBaseBinding.fullscreenButton;
            Intrinsics.checkNotNullExpressionValue(ivShareFromPlayer, "ivShareFromPlayer");
            // Both image buttons get a VideoPlayerDeleteAction with the same path; they differ
            // only in the mode argument, 0 here and 1 for bubbleImage.
            AppUtils.setThrottledClickListener(ivShareFromPlayer, new VideoPlayerDeleteAction(this, stringExtra, 0));
            ImageView ivDelete = playerBaseBinding.bubbleImage;
            Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
            AppUtils.setThrottledClickListener(ivDelete, new VideoPlayerDeleteAction(this, stringExtra, 1));
            PlayerBaseBinding binding = (PlayerBaseBinding) getBinding();
            // The title is only the last path segment: /storage/emulated/0/Movies/clip.mp4 shows
            // as clip.mp4.
            String name = new File(stringExtra).getName();
            binding.titleText.setText(name);
            this.isLandscape = getIntent().getBooleanExtra("video_is_landscape", false);
            CustomPlayerView customPlayerView2 = binding.playerView;
            customPlayerView2.setSource(stringExtra);
            View controllerTopLayout = binding.playerRoot;
            // Playback starts as soon as the player is ready, and the top controller layout is
            // made visible from the start (0 is View.VISIBLE).
            customPlayerView2.setPlayWhenReady(true);
            Intrinsics.checkNotNullExpressionValue(controllerTopLayout, "controllerTopLayout");
            controllerTopLayout.setVisibility(0);
            customPlayerView2.setControllerVisibilityListener(new androidx.privacysandbox.ads.adservices.java.internal.a_2(1, binding, this));
            ViewConfiguration.get(this).hasPermanentMenuKey();
            KeyCharacterMap.deviceHasKey(4);
            // 0 and 1 are ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and
            // SCREEN_ORIENTATION_PORTRAIT, so orientation stays 0 only when the landscape flag is
            // set.
            int orientation = 0;
            if (this.isLandscape) {
                if (hasNavigationBar()) {
                    Resources resources = d.n().getResources();
                    // getIdentifier returns 0 when the platform has no navigation_bar_height
                    // dimen, and the padding then falls back to 0. The boolean passed with the
                    // padding is true only in the landscape branch.
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    customPlayerView2.setPaddingController(identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0, true);
                }
            } else {
                if (hasNavigationBar()) {
                    Resources resources2 = d.n().getResources();
                    int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                    customPlayerView2.setPaddingController(identifier2 != 0 ? resources2.getDimensionPixelSize(identifier2) : 0, false);
                }
                orientation = 1;
            }
            setRequestedOrientation(orientation);
        }
    }

    /**
     * Back first stops playback. If an interstitial is loaded it is shown and this method does not
     * finish; otherwise it finishes directly. super.onBackPressed is never called, so the default
     * back handling does not run.
     */
    @Override
    public final void onBackPressed() {
        ((PlayerBaseBinding) getBinding()).playerView.stopPlayer();
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            if (maxInterstitialAd2 != null) {
                maxInterstitialAd2.showAd();
            }
        } else {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().post(new PlayerVisibilityEvent(false));
    }

    @Override
    public final void onStop() {
        // Pausing in onStop rather than onPause keeps playback running while the activity is only
        // partly covered.
        super.onStop();
        ((PlayerBaseBinding) getBinding()).playerView.pausePlayer();
        EventBus.getDefault().post(new PlayerVisibilityEvent(true));
    }

    // True when the real display is larger than the area available to the app.
    public final boolean hasNavigationBar() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDefaultDisplay(...)");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics2);
        // Either dimension counts, so a bar along the side in landscape is caught too. For
        // example, a real 2400x1080 display with 2274x1080 available gives a width difference of
        // 126, which is greater than 0, so the result is true.
        return widthPixels - displayMetrics2.widthPixels > 0 || heightPixels - displayMetrics2.heightPixels > 0;
    }
}
