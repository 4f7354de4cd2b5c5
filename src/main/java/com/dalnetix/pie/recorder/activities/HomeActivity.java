/*
 * Hosts the three tabs as fragments that are added to one container once and then shown or hidden,
 * so switching tabs keeps each tab's state. onCreate finds or creates the fragments, works out
 * which one is visible and wires the navigation and toolbar buttons. It also subscribes to the
 * shared flows and the recordings list, which keep the toolbar icons and the storage line current.
 * The storage line and the banner are also filled once at creation.
 */
package com.dalnetix.pie.recorder.activities;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalnetix.pie.recorder.R;

import java.util.Locale;

import app.core.SharedFlowHolder;
import app.databinding.MainBaseBinding;
import app.manager.OpenAppManager;
import app.settings.ImagesFragment;
import app.settings.SettingsFragment;
import app.settings.VideoFragment;
import app.ui2.ActivityCallbacks;
import app.ui2.GeneratedComponentActivity;
import app.ui2.HomeActivityAction;
import app.ui2.HomeActivityHolder;
import app.ui2.HomeIndicatorCoroutine;
import app.ui2.ObserverAdapter;
import app.ui2.ToggleIconColorUpdate;
import app.video.viewmodel.VideoListViewModel;
import kotlinx.coroutines.flow.FlowKt;
import timeline.TimelineConfig;

/**
 * The home screen: a toolbar (remove ads, camera bubble, brush), the videos, images and settings
 * tabs over one container, the storage use, and a banner ad unless premium.
 */
public final class HomeActivity extends GeneratedComponentActivity {
    public static final int initMarker = 0;
    public static final int defaultValue = 0;
    public static final String EXTRA_IS_FIRST_TIME = "EXTRA_IS_FIRST_TIME";
    /**
     * Fragments are added under these tags. The tags let onCreate find the fragments again after
     * the activity is recreated, so it does not add duplicates.
     */
    public static final String TAG_VIDEOS = "videos";
    public static final String TAG_IMAGES = "images";
    public static final String TAG_SETTINGS = "settings";

    public com.facebook.AppPreferences helper;
    public OpenAppManager openAppManager;
    public Fragment videoFragment;
    public Fragment imagesFragment;
    public Fragment settingsFragment;
    public Fragment activeFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainBaseBinding binding = (MainBaseBinding) getBinding();
        setSupportActionBar(binding.toolbar);
        TimelineConfig.controller = new HomeActivityHolder(this);
        FragmentManager manager = getSupportFragmentManager();
        videoFragment = manager.findFragmentByTag(TAG_VIDEOS);
        imagesFragment = manager.findFragmentByTag(TAG_IMAGES);
        settingsFragment = manager.findFragmentByTag(TAG_SETTINGS);
        // Only a fresh start has no video fragment. Then all three are added with images and
        // settings hidden, and commitNow applies this at once so the isHidden checks below see it.
        if (videoFragment == null) {
            videoFragment = new VideoFragment();
            imagesFragment = new ImagesFragment();
            settingsFragment = new SettingsFragment();
            manager.beginTransaction()
                    .add(R.id.container, settingsFragment, TAG_SETTINGS).hide(settingsFragment)
                    .add(R.id.container, imagesFragment, TAG_IMAGES).hide(imagesFragment)
                    .add(R.id.container, videoFragment, TAG_VIDEOS)
                    .commitNow();
        }
        // After a restore, the visible tab is the one whose fragment is not hidden, with videos as
        // the default. If both other fragments were visible, settings would win because it is
        // checked last.
        activeFragment = videoFragment;
        for (Fragment fragment : new Fragment[]{imagesFragment, settingsFragment}) {
            if (!fragment.isHidden()) {
                activeFragment = fragment;
            }
        }
        binding.navigationView.setOnNavigationItemSelectedListener(this::onTabSelected);
        // The three toolbar buttons share one action class, told apart by kind: 0 for the VIP
        // button, 1 for the camera and 2 for the brush.
        com.bumptech.glide.AppUtils.setThrottledClickListener(binding.vipButton, new HomeActivityAction(this, 0));
        com.bumptech.glide.AppUtils.setThrottledClickListener(binding.cameraButton, new HomeActivityAction(this, 1));
        com.bumptech.glide.AppUtils.setThrottledClickListener(binding.brushButton, new HomeActivityAction(this, 2));
        // The camera and brush buttons follow their services' running state.
        FlowKt.launchIn(FlowKt.onEach(SharedFlowHolder.sharedFlow, new HomeIndicatorCoroutine(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        FlowKt.launchIn(FlowKt.onEach(SharedFlowHolder.stateFlow, new ToggleIconColorUpdate(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // The storage line follows the recordings list.
        ((VideoListViewModel) getViewModel()).videos.observe(this, new ObserverAdapter(0, new ActivityCallbacks(this, 0)));
        // Runs once here so the storage line is filled before the first list arrives.
        updateStorageInfo();
        loadAdIfNeeded();
    }

    public final boolean onTabSelected(MenuItem item) {
        int id = item.getItemId();
        // Any id other than images or settings falls back to the videos tab.
        Fragment next = id == R.id.navigation_images ? imagesFragment
                : id == R.id.navigation_settings ? settingsFragment : videoFragment;
        // An open image pager sits on top of the tabs; leaving the tab closes it.
        getSupportFragmentManager().popBackStackImmediate();
        // Reselecting the visible tab starts no fragment transaction. Returning true lets the
        // navigation view mark the item as selected.
        if (next != activeFragment) {
            switchFragment(this, activeFragment, next);
            activeFragment = next;
        }
        return true;
    }

    /**
     * Shows the used and total bytes of the shared storage the recordings go to.
     */
    public final void updateStorageInfo() {
        MainBaseBinding binding = (MainBaseBinding) getBinding();
        long total = 0L;
        long free = 0L;
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            total = stat.getTotalBytes();
            free = stat.getAvailableBytes();
        } catch (Exception e) {
            com.bumptech.glide.AppUtils.logException(e);
        }
        long used = total - free;
        binding.progressBar.setMax(100);
        // For example, 64 GiB total and 16 GiB free give 48 GiB used, progress 75 and the text
        // "48.0 GB / 64.0 GB". The divisor is 2^30, so the figures are GiB labelled GB. If StatFs
        // fails, both values stay 0, the bar shows 0, and the total > 0 check avoids a division by
        // zero.
        binding.progressBar.setProgress(total > 0L ? (int) (used * 100L / total) : 0);
        // Locale.US keeps the decimal point a dot whatever the device language.
        binding.storageProgressText.setText(String.format(Locale.US, "%.1f GB / %.1f GB",
                used / 1073741824.0, total / 1073741824.0));
    }

    /**
     * Shows and loads the banner unless the user is premium, in which case it stays hidden.
     */
    public final void loadAdIfNeeded() {
        MainBaseBinding binding = (MainBaseBinding) getBinding();
        // A missing helper counts as not premium, so the banner is then shown and loaded.
        boolean premium = helper != null && helper.isPremium();
        binding.adView.setVisibility(premium ? View.GONE : View.VISIBLE);
        if (!premium) {
            binding.adView.loadAd();
        }
    }
}
