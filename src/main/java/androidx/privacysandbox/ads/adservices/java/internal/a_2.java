/*
 * Keeps the player's top bar in step with the controller: each visibility value the controller
 * reports is applied unchanged to binding.playerRoot, so hiding the controller hides that bar and
 * showing it shows the bar again.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;

import com.gowtham.custom.utils.CustomPlayerView;

import app.databinding.PlayerBaseBinding;

/**
 * The player's controller listener (kind 1): the top bar shows and hides with the controller.
 */
public final class a_2 implements CustomPlayerView.ControllerVisibilityListener {
    public final int kind;
    public final PlayerBaseBinding binding;
    public final Activity activity;

    public a_2(int kind, PlayerBaseBinding binding, Activity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        binding.playerRoot.setVisibility(visibility);
    }
}
