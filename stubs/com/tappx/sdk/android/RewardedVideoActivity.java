// Stand-in for the Tappx SDK's rewarded-video activity (not in the tree), written from VastPlayerController and RewardedVideoController; nothing in the app starts it.
package com.tappx.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tappx.ads.AdData2;
import com.tappx.ads.RewardedVideoController;

/** Hands each of its lifecycle steps to its RewardedVideoController. */
public class RewardedVideoActivity extends Activity {
    private final RewardedVideoController controller = new RewardedVideoController(this);

    public static void startVast(Context context, AdData2 ad, Integer requestId) {
        RewardedVideoController.start(context, ad, requestId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        if (!controller.onBackPressed()) super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
    }
}
