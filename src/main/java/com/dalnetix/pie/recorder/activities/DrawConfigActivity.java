package com.dalnetix.pie.recorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.services.CircularRecorderService;
import com.dalnetix.pie.recorder.services.DefaultRecorderService;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;
import com.facebook.AppPreferences;

/**
 * Sets up an overlay for the running recorder, chosen by OVERLAY_TYPE_EXTRA: 1 a text (typed here, kept in
 * KEY_TEXT_CONTENT_OVERLAY), 2 the image chosen in the settings. Done hands the type to the recorder, which puts
 * the overlay on the screen.
 */
public final class DrawConfigActivity extends FragmentActivity {
    private int overlayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_config);
        overlayType = getIntent().getIntExtra("OVERLAY_TYPE_EXTRA", 1);
        AppPreferences preferences = new AppPreferences(this);
        EditText text = findViewById(R.id.edtOverlayText);
        text.setText(preferences.sharedPreferences.getString("KEY_TEXT_CONTENT_OVERLAY", "Sample Studio"));
        text.setVisibility(overlayType == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnOverlayDone).setOnClickListener(v -> {
            if (overlayType == 1) {
                preferences.sharedPreferences.edit().putString("KEY_TEXT_CONTENT_OVERLAY", text.getText().toString()).apply();
            }
            int style = preferences.getMenuStyle();
            Class<?> recorder = style == 1 ? CircularRecorderService.class
                    : style == 2 || style == 3 ? TabBarRecorderService.class : DefaultRecorderService.class;
            startService(new Intent(this, recorder).putExtra("OVERLAY_TYPE_EXTRA", overlayType));
            finish();
        });
        findViewById(R.id.btnOverlayCancel).setOnClickListener(v -> finish());
    }
}
