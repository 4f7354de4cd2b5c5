/*
 * Reacts to AppLovin MAX app-open ad events for two hosts, picked by the kind code given at
 * construction. Kinds 0 and 1 drive MainActivity startup. When the ad loads, they show
 * MainActivity's appOpenAd. Once it is dismissed or fails to load or display, kind 0 calls
 * launchNavigation, while kind 1 starts EulaActivity and finishes MainActivity. Any other kind
 * serves VideoPlayerActivity and only acts when the ad is hidden, by finishing that activity. Each
 * branch casts the host to the activity type it expects, so the kind and activity passed together
 * must match.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnetix.pie.recorder.activities.MainActivity;
import com.dalnetix.pie.recorder.activities.VideoPlayerActivity;
import com.dalnetix.pie.recorder.activities.eula.EulaActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.safedk.android.utils.Logger;

public final class AppOpenAdListener implements MaxAdListener {
    /**
     * 0 and 1 select the two MainActivity startup paths; every other value selects the video
     * player path.
     */
    public final int kind;
    /**
     * Must be a MainActivity when kind is 0 or 1 and a VideoPlayerActivity otherwise; a mismatch
     * surfaces as a ClassCastException in whichever callback casts it.
     */
    public final FragmentActivity activity;

    public AppOpenAdListener(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        // Clicks change no state or screen in any kind; each branch only hands the ad to the same
        // helper with a different parameter label.
        switch (this.kind) {
            case 0:
                eb.a_2.E(maxAd, "p0");
                return;
            case 1:
                eb.a_2.E(maxAd, "p0");
                return;
            default:
                eb.a_2.E(maxAd, "ad");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        FragmentActivity fragmentActivity = this.activity;
        int i = this.kind;
        // Kinds 0 and 1 treat a display failure like a dismissal, so startup still moves on
        // without the ad; for other kinds the video player is left open, unlike in onAdHidden.
        switch (i) {
            case 0:
                eb.a_2.E(maxAd, "p0");
                eb.a_2.E(maxError, "p1");
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                int i2 = MainActivity.DEFAULT_FLAG;
                mainActivity.launchNavigation();
                return;
            case 1:
                eb.a_2.E(maxAd, "p0");
                eb.a_2.E(maxError, "p1");
                MainActivity mainActivity2 = (MainActivity) fragmentActivity;
                startActivityLogged(mainActivity2, new Intent(mainActivity2, (Class<?>) EulaActivity.class));
                // Finishing after starting EulaActivity removes MainActivity from the back stack,
                // so Back from the EULA screen does not return to it.
                mainActivity2.finish();
                return;
            default:
                eb.a_2.E(maxAd, "ad");
                eb.a_2.E(maxError, "error");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        switch (this.kind) {
            case 0:
                eb.a_2.E(maxAd, "p0");
                return;
            case 1:
                eb.a_2.E(maxAd, "p0");
                return;
            default:
                eb.a_2.E(maxAd, "ad");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        FragmentActivity fragmentActivity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0:
                eb.a_2.E(maxAd, "p0");
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                int i2 = MainActivity.DEFAULT_FLAG;
                mainActivity.launchNavigation();
                return;
            case 1:
                eb.a_2.E(maxAd, "p0");
                MainActivity mainActivity2 = (MainActivity) fragmentActivity;
                startActivityLogged(mainActivity2, new Intent(mainActivity2, (Class<?>) EulaActivity.class));
                mainActivity2.finish();
                return;
            default:
                eb.a_2.E(maxAd, "ad");
                ((VideoPlayerActivity) fragmentActivity).finish();
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        FragmentActivity fragmentActivity = this.activity;
        int i = this.kind;
        // Load failures take the same fallback as display failures, so the user reaches navigation
        // or the EULA without an ad; the video player kind ignores the failure.
        switch (i) {
            case 0:
                eb.a_2.E(str, "p0");
                eb.a_2.E(maxError, "p1");
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                int i2 = MainActivity.DEFAULT_FLAG;
                mainActivity.launchNavigation();
                return;
            case 1:
                eb.a_2.E(str, "p0");
                eb.a_2.E(maxError, "p1");
                MainActivity mainActivity2 = (MainActivity) fragmentActivity;
                startActivityLogged(mainActivity2, new Intent(mainActivity2, (Class<?>) EulaActivity.class));
                mainActivity2.finish();
                return;
            default:
                eb.a_2.E(str, "adUnitId");
                eb.a_2.E(maxError, "error");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        FragmentActivity fragmentActivity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0:
                eb.a_2.E(maxAd, "p0");
                // Shows the ad as soon as it loads; if appOpenAd is null the branch returns
                // without showing anything or navigating.
                MaxAppOpenAd maxAppOpenAd = ((MainActivity) fragmentActivity).appOpenAd;
                if (maxAppOpenAd != null) {
                    maxAppOpenAd.showAd();
                    return;
                }
                return;
            case 1:
                eb.a_2.E(maxAd, "p0");
                MaxAppOpenAd maxAppOpenAd2 = ((MainActivity) fragmentActivity).appOpenAd;
                if (maxAppOpenAd2 != null) {
                    maxAppOpenAd2.showAd();
                    return;
                }
                return;
            default:
                // For the video player kind a finished load triggers nothing here.
                eb.a_2.E(maxAd, "ad");
                return;
        }
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
