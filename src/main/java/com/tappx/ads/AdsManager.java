/*
 * Process-wide entry point, reached through a lazily created singleton that keeps the application
 * context. From that context it reaches AppContainer for shared configuration. It builds a fresh
 * chain of three adapter factories each time an ad loader is requested.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {

	private final Context appContext;
	private static volatile AdsManager instance;

	private AdsManager(Context appContext) {
		this.appContext = appContext;
	}

	/**
	 * Double-checked locking on a volatile field, so at most one instance is made. The context
	 * from the first call is kept, as its application context so no activity is held, and contexts
	 * passed in later calls are ignored.
	 */
	public static AdsManager getInstance(Context appContext) {
		AdsManager result = instance;
		if (result == null) {
			synchronized (AdsManager.class) {
				result = instance;
				if (result == null) {
					instance = result = new AdsManager(
							appContext.getApplicationContext()
					);
				}
			}
		}
		return result;
	}

	/**
	 * Each call makes new factories in a fixed order: view presenter, banner loader, then external
	 * loader. The chain handler receives them in that order.
	 */
	private List<AdAdapter.AdAdapterProvider> buildAdapters() {
		List<AdAdapter.AdAdapterProvider> factories = new ArrayList<>();
		factories.add(new ViewAdPresenter.Factory(getRequestConfig()));
		factories.add(new BannerLoader.BannerLoaderFactory(getRequestConfig(), getConfig().getAdLoader()));
		factories.add(new ExternalAdLoader.LoaderFactory(getRequestConfig()));
		return factories;
	}

	/**
	 * Returns a new handler with its own factory list on every call, so handlers share no
	 * factories.
	 */
	public AdViewHandler createAdLoader() {
		return new AdChainHandler(buildAdapters());
	}

	/**
	 * Looks up the AppContainer from the stored context on every call rather than caching it.
	 */
	public AppContainer getConfig() {
		return AppContainer.getInstance(this.appContext);
	}

	public AdConfig getRequestConfig() {
		return this.getConfig().getSettingsProvider();
	}

	public PlayerConfig createPlayerConfig() {
		return new PlayerConfig(PlayerDefaults.BUFFER_SIZE, PlayerDefaults.TIMEOUT, PlayerDefaults.RETRY_COUNT);
	}
}
