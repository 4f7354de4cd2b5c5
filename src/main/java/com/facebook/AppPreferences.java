package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import storage.AppPaths;

/**
 * The app's settings, kept in one SharedPreferences file: premium state, recorder menu style,
 * recording options and the overlay text settings (those the settings screen writes directly
 * through sharedPreferences).
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return sharedPreferences.getBoolean("KEY_REMOVE_ADS_PURCHASED", false);
    }

    public void setRemoveAdsPurchased(boolean purchased) {
        sharedPreferences.edit().putBoolean("KEY_REMOVE_ADS_PURCHASED", purchased).apply();
    }

    /** 0 default, 1 circular, 2 horizontal tab bar, 3 vertical tab bar. */
    public int getMenuStyle() {
        return sharedPreferences.getInt("KEY_MENU_STYLE", 0);
    }

    public void setMenuStyle(int style) {
        sharedPreferences.edit().putInt("KEY_MENU_STYLE", style).apply();
    }

    public int getResolution() {
        return sharedPreferences.getInt("KEY_RESOLUTION", 720);
    }

    public void setResolution(int resolution) {
        sharedPreferences.edit().putInt("KEY_RESOLUTION", resolution).apply();
    }

    public int getFrameRate() {
        return sharedPreferences.getInt("KEY_FRAME_RATE", 30);
    }

    public void setFrameRate(int frameRate) {
        sharedPreferences.edit().putInt("KEY_FRAME_RATE", frameRate).apply();
    }

    /** Bit rate in Mbps; 0 is Auto. The settings screen writes it directly. */
    public float getQuality() {
        return sharedPreferences.getFloat("KEY_QUALITY", 0.0f);
    }

    /** 0 microphone, 1 internal audio, 2 both. */
    public int getAudioSource() {
        return sharedPreferences.getInt("KEY_AUDIO_SOURCE", 0);
    }

    public void setAudioSource(int source) {
        sharedPreferences.edit().putInt("KEY_AUDIO_SOURCE", source).apply();
    }

    /** 0 auto, 1 portrait, 2 landscape. */
    public int getOrientation() {
        return sharedPreferences.getInt("KEY_ORIENTATION", 0);
    }

    public void setOrientation(int orientation) {
        sharedPreferences.edit().putInt("KEY_ORIENTATION", orientation).apply();
    }

    /** Seconds counted down before a recording starts; 0 is none. */
    public int getCountdown() {
        return sharedPreferences.getInt("KEY_COUNTDOWN", 0);
    }

    public void setCountdown(int seconds) {
        sharedPreferences.edit().putInt("KEY_COUNTDOWN", seconds).apply();
    }

    public boolean isRecordAudio() {
        return sharedPreferences.getBoolean("KEY_RECORD_AUDIO", false);
    }

    public void setRecordAudio(boolean enabled) {
        sharedPreferences.edit().putBoolean("KEY_RECORD_AUDIO", enabled).apply();
    }

    public void setBluetoothAudio(boolean enabled) {
        sharedPreferences.edit().putBoolean("KEY_blue_400TOOTH_AUDIO", enabled).apply();
    }

    public boolean isHideFab() {
        return sharedPreferences.getBoolean("KEY_HIDE_FAB", false);
    }

    public void setHideFab(boolean hide) {
        sharedPreferences.edit().putBoolean("KEY_HIDE_FAB", hide).apply();
    }

    /** The settings screen writes KEY_SHOW_TIMER directly. */
    public boolean isShowTimer() {
        return sharedPreferences.getBoolean("KEY_SHOW_TIMER", true);
    }

    public boolean hideTimer() {
        return !isShowTimer();
    }

    /** The volume seek bars write these directly. */
    public int getMicVolume() {
        return sharedPreferences.getInt("mic_volume_preference", 100);
    }

    public int getInternalVolume() {
        return sharedPreferences.getInt("internal_volume_preference", 100);
    }

    /** Where trimmed videos are saved. */
    public String getTrimFolder() {
        return AppPaths.FOLDER_PATH;
    }
}
