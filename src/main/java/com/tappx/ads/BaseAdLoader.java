/*
 * Base for format-specific ad loaders: it checks setup and connectivity, then serves an ad from a
 * per-app cache before falling back to a network fetch. load and reload go through scheduleLoad,
 * which runs doLoad on the ReferenceTracker. The AdFetcher answers through onAdLoaded or
 * onAdFailed, which cache the result and pass it to the subclass through onAdReady or onError. A
 * cache hit skips the fetch and enters onAdLoaded directly. After destroy, results are still
 * cached but no longer reach the subclass.
 */
package com.tappx.ads;

import android.content.Context;

import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;

public abstract class BaseAdLoader implements AdFetcher.Callback {

    private final AdFormat settings;
    private final SystemInfo networkMonitor;
    private final Context context;
    private final AdFetcher loader;
    private final AdConfig storage;
    protected final AdCache session;
    /**
     * adUnitId and placementId both feed the cache key; placementId must be set before loading, or
     * the load ends with DEVELOPER_ERROR.
     */
    private String adUnitId;
    private String placementId;
    private final PlacementValidator validator;
    protected final ReferenceTracker executor;
    /**
     * Set by destroy and checked by both result callbacks, so late results are dropped.
     */
    protected boolean destroyed;
    protected String cacheKey;
    protected AdRequest request;

    public BaseAdLoader(Context context, AdFormat settings) {
        this(context, settings, TrackerProvider.getInstance(context).getTracker(), new PlacementValidator(context));
    }

    public BaseAdLoader(Context context, AdFormat settings, ReferenceTracker tracker, PlacementValidator validator) {
        this(AppContainer.getInstance(context).createClient(), context, AppContainer.getInstance(context).getSettingsProvider(), settings, AppContainer.getInstance(context).getSystemInfo(), validator, tracker);
    }

    public BaseAdLoader(AdFetcher loader, Context context, AdConfig storage,
                        AdFormat settings, SystemInfo networkMonitor, 
                        PlacementValidator validator, ReferenceTracker executor) {
        this.loader = loader;
        this.context = context;
        this.storage = storage;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
        this.validator = validator;
        this.executor = executor;
        // Registering as the fetcher's callback routes fetch results into onAdLoaded and
        // onAdFailed.
        loader.register(this);
        session = getStore().getConfigStore();
    }

    public Context getContext() {
        return context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void load(AdRequest request) {
        scheduleLoad(request);
    }

    public void destroy() {
        destroyed = true;
        loader.destroy();
    }

    public void reload() {
        // Repeats the load with the last request doLoad stored; before any load that request is
        // null, and doLoad then substitutes a default AdRequest.
        scheduleLoad(request);
    }

    public void scheduleLoad(AdRequest request) {
        try {
            // Any exception from validate ends the load as NO_FILL without scheduling work.
            validator.validate();
        } catch (Exception e) {
            onError(TappxAdError.NO_FILL);
            return;
        }
        executor.execute(() -> doLoad(request));
    }

    private void doLoad(AdRequest request) {
        Logger2.log(StringDecoder.decode(""), new Object[0]);
        Logger2.debug("");
        // The normalised request is kept so that reload and the cache key rebuilt in onAdLoaded
        // use the same value.
        request = request == null ? new AdRequest() : request;
        this.request = request;
        try {
            validatePlacement();
        } catch (AdException2 e) {
            // validatePlacement has already reported DEVELOPER_ERROR, so the load simply stops
            // here.
            return;
        }
        if (!networkMonitor.isOnline()) {
            onError(TappxAdError.NETWORK_ERROR);
        } else {
            onPrepare();
            // The key combines placement, ad unit, format and request; identical inputs give the
            // same key and so the same cached ad.
            cacheKey = session.getKeyFactory().buildKey(placementId, adUnitId, settings, request);
            AdOptions companion = session.get(cacheKey);
            if (companion != null) {
                onAdLoaded(companion);
            } else {
                loader.fetch(placementId, adUnitId, settings, request);
            }
        }
    }

    private void validatePlacement() throws AdException2 {
        boolean invalid = false;
        if (placementId == null) {
            Logger2.logError(StringDecoder.decode(""));
            invalid = true;
        }
        if (invalid) {
            onError(TappxAdError.DEVELOPER_ERROR);
            throw new AdException2();
        }
    }

    private AppContainer getStore() {
        return AppContainer.getInstance(context);
    }

    public void onPrepare() {}

    public abstract void onAdReady(AdOptions options);

    public abstract void onError(TappxAdError error);

    @Override
    public final void onAdLoaded(AdOptions options) {
        // The key is rebuilt from the current fields and the ad is stored under it; this also
        // happens on cache hits, where it rewrites the same entry.
        cacheKey = session.getKeyFactory().buildKey(placementId, adUnitId, settings, request);
        session.put(cacheKey, options);
        // Caching happens before this check, so an ad that arrives after destroy is still kept for
        // a later loader.
        if (destroyed) return;
        executor.track(options.getTracker(), options.getAdKey(), options.getViewId());
        Logger2.log(StringDecoder.decode(""), new Object[0]);
        Logger2.debug("");
        onAdReady(options);
    }

    public void storeCacheKey(String key) {
        if (key == null) return;
        storage.saveKey(key);
    }

    @Override
    public final void onAdFailed(AdError error) {
        // After destroy no error reaches the subclass.
        if (destroyed) return;
        TappxAdError tappxError = toTappxError(error);
        Logger2.log(StringDecoder.decode("") + tappxError, new Object[0]);
        Logger2.debug("", String.valueOf(tappxError));
        onError(tappxError);
    }

    /**
     * Five codes map one to one; any other code becomes UNSPECIFIED.
     */
    public TappxAdError toTappxError(AdError error) {
        switch (error) {
            case NETWORK_ERROR: return TappxAdError.NETWORK_ERROR;
            case SERVER_ERROR: return TappxAdError.SERVER_ERROR;
            case INTERNAL_ERROR: return TappxAdError.INTERNAL_ERROR;
            case DEVELOPER_ERROR: return TappxAdError.DEVELOPER_ERROR;
            case NO_FILL: return TappxAdError.NO_FILL;
            default: return TappxAdError.UNSPECIFIED;
        }
    }
}
