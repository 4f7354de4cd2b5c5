package com.dalnetix.pie.recorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui2.InjectableActivity;
import app.ui2.OverlayPermissionAction;
import com.bumptech.glide.AppUtils;
import com.dalnetix.pie.recorder.R;
import com.facebook.AppPreferences;

/**
 * Asks for the draw-over-apps permission: Allow opens the system's overlay setting for this app,
 * Cancel closes the task. Back from the setting with the permission granted, the app starts again
 * from MainActivity.
 */
public final class AskDrawOverlayPermissionActivity extends InjectableActivity {
    public AppPreferences helper;

    public final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (Settings.canDrawOverlays(this)) {
                    MainActivity.startActivitySafely(this, new Intent(this, MainActivity.class));
                    finish();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setThrottledClickListener(findViewById(R.id.btnAllow), new OverlayPermissionAction(this, 0));
        AppUtils.setThrottledClickListener(findViewById(R.id.btnCancel), new OverlayPermissionAction(this, 1));
    }
}
