/*
 * Runs a rewarded-video screen for its activity. start builds an intent that carries the ad data
 * and a request id, then launches the activity; onCreate later reads that id back, finds the
 * registered callback and builds the presenter. The activity forwards its lifecycle, back, result,
 * saved-state and configuration events here, and each one reaches the presenter only if a
 * presenter was created. In return, the presenter calls this controller to set the content view,
 * change orientation or finish the activity.
 */
package com.tappx.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.tappx.sdk.android.RewardedVideoActivity;

/**
 *RewardedVideoController
 *Controller that manages the interaction between the Activity and the Presenter
 */
public class RewardedVideoController implements CallbackHolder.PresenterCallback {

    private final RewardedVideoActivity activity;
    @Nullable
    private CallbackHolder presenter;

    private int requestId;
    private CallbackHolder.Callback listener;


    public RewardedVideoController(RewardedVideoActivity activity) {
        this.activity = activity;
    }

    private static Intent createIntent(Context context, AdData2 adData, int requestId) {
        Intent intent = new Intent(context, RewardedVideoActivity.class);
        // The new-task flag lets start launch the activity from a context that is not itself an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vpac_Q9F7xybF9sWMipUtQ8YCrbL8uV1Mda9U", adData);
        // getRequestId reads this same extra key, so the two must stay in step.
        intent.putExtra("vpac_eyFzz60JGoytbhh8ElUiyz2Yt6DBc3WN", requestId);
        return intent;
    }

    public static void start(Context context, AdData2 adData, int requestId) {
        Intent intent = createIntent(context, adData, requestId);
        try {
            safedkStartActivity(context, intent);
        } catch (@NonNull final ActivityNotFoundException e) {
            // A missing activity is logged rather than rethrown, so start fails quietly.
            Logger2.error(
                    StringDecoder.decode("dfKcWOaG8KPoMfm5zts08Qlu05+R8BIzO3YcOMbimy7M7b66oYD1J20myZSpOoOWRYcUsjDmTjtwSPWh2TgTXA"),
                    new Object[]{RewardedVideoActivity.class.getName(), "RewardedVideoActivity"});
        }
    }

    private CallbackHolder createPresenter(@Nullable Bundle savedState) {
        AdConfig2 config = AppContainer.getInstance(activity).getCacheManager();
        // The presenter receives the intent extras, any saved state, the looked-up callback and
        // this controller as its callback.
        CallbackHolder presenter = new RewardedVideoPresenter(activity, activity.getIntent().getExtras(), savedState, listener, config, this);
        return presenter;
    }

    private void releaseAudioFocus() {
        final AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
    }


    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onSetContentView(@NonNull View view) {
        activity.setContentView(view);
    }

    public void onResume() {
        if (presenter != null) {
            presenter.resume();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = activity.getIntent();
        requestId = getRequestId(intent);
        // When the extra is absent, the id -1 is still looked up, and whatever comes back,
        // possibly null, becomes the listener.
        listener = CallbackRegistry.lookup(requestId);

        try {
            presenter = createPresenter(savedInstanceState);
        } catch (@NonNull final IllegalStateException e) {
            if (listener != null) {
                listener.onError();
            }
            activity.finish();
            return;
        }

        presenter.start();
    }

    public void onPause() {
        if (presenter != null) {
            presenter.pause();
        }
        // Audio focus is given up on every pause, even when no presenter exists.
        releaseAudioFocus();
    }

    public void onSaveInstanceState(@NonNull final Bundle outState) {
        if (presenter != null) {
            presenter.saveState(outState);
        }
    }

    public static int getRequestId(Intent intent) {
        return intent.getIntExtra("vpac_eyFzz60JGoytbhh8ElUiyz2Yt6DBc3WN", -1);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (presenter != null) {
            presenter.configurationChanged(newConfig);
        }
    }

    public boolean onBackPressed() {
        if (presenter != null) {
            // When the presenter handles back, it is also dismissed. The returned flag tells the
            // activity whether back was consumed.
            boolean handled = presenter.handleBackPress();
            if (handled) {
                presenter.dismiss();
            }
            return handled;
        }
        return false;
    }


    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (presenter != null) {
            presenter.activityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setOrientation(final int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    /**
     * Starts the activity after reporting the intent to SafeDK brand safety.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored after the log line, so nothing starts.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.tappx");
        context.startActivity(intent);
    }
}
