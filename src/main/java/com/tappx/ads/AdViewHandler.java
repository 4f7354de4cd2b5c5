/*
 * Contract for an ad holder that reports its ad's lifecycle to registered listeners. The events
 * are loaded, rendered into a view, failed, clicked and closed.
 */
package com.tappx.ads;

import android.view.View;

import androidx.annotation.NonNull;

public interface AdViewHandler extends AdBase {
	void addListener(Listener listener);

	interface Listener {
		void onAdLoaded(@NonNull AdData adData);

		/**
		 * The event that carries the view the ad was drawn into.
		 */
		void onAdRendered(@NonNull AdData adData, @NonNull View adView);

		void onAdFailed(@NonNull AdError adError);

		void onAdClicked(@NonNull AdData adData);

		void onAdClosed(@NonNull AdData adData);
	}
}
