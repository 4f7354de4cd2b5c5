/*
 * Process-wide service locator that builds and hands out the SDK's collaborators from the
 * application context. Long-lived services sit behind ObjectPool instances, and each pool is given
 * a factory object that receives this container and calls back into static accessors such as
 * getContext. Other getters build a fresh object on every call, or delegate to another class's get
 * or getInstance. The constructor wires every pool first and only then runs initialize, which
 * starts a background task runner and refreshes the cache manager. getInstance is the usual entry
 * point and keeps one shared instance.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class AppContainer {
    /**
     * Volatile, so that the double-checked locking in getInstance sees a fully constructed
     * container.
     */
    private static volatile AppContainer instance;
    private final Context appContext;
    private final ObjectPool<AdLoaderApi> adLoaderProvider;
    private final ObjectPool<AnalyticsTracker> analyticsProvider;
    private final ObjectPool<AdCache> configProvider;
    private final ObjectPool<AdConfig2> cacheProvider;
    private final ObjectPool<HttpClient> httpClientProvider;
    private final ObjectPool<RequestScheduler> requestQueueProvider;
    private final ObjectPool<AdConfig> settingsProvider;
    private final ObjectPool<ActivityCallback> reporterProvider;

    /**
     * All pools must exist before initialize runs, because initialize reaches getCacheManager
     * through cacheProvider.
     */
    public AppContainer(Context context) {
        this.appContext = context;
        this.requestQueueProvider = new ObjectPool<>(new ContextProviderA(this));
        this.settingsProvider = new ObjectPool<>(new SettingsProviderA(this));
        this.adLoaderProvider = new ObjectPool<>(new AdLoaderProvider(this));
        this.analyticsProvider = new ObjectPool<>(new AnalyticsProvider(this));
        this.reporterProvider = new ObjectPool<>(new SettingsSupplier(this));
        this.configProvider = new ObjectPool<>(new AdCacheFactory(this));
        this.cacheProvider = new ObjectPool<>(new SessionFactory(this));
        this.httpClientProvider = new ObjectPool<>(new HttpClientProvider(this));
        initialize();
    }

    private Clock createParser() {
        return new Clock();
    }

    private void initialize() {
        new BackgroundTaskRunner(this.appContext).start();
        getCacheManager().refresh();
    }

    /**
     * These static accessors let the pool factories, which hold only a reference to the container,
     * reach its private builders.
     */
    public static Context getContext(AppContainer serviceLocator) {
        return serviceLocator.appContext;
    }

    public static VideoRequest.Factory getWebAdFactory(AppContainer serviceLocator) {
        return serviceLocator.createVideoFactory();
    }

    public static LazyRowItemLambda.Factory getAdFactory(AppContainer serviceLocator) {
        return serviceLocator.createWebFactory();
    }

    public static ReferenceTracker getAdSender(AppContainer serviceLocator) {
        return serviceLocator.createSender();
    }

    public static ActivityCallback getScheduler(AppContainer serviceLocator) {
        return serviceLocator.createReporter();
    }

    public static Clock getParser(AppContainer serviceLocator) {
        return serviceLocator.createParser();
    }

    /**
     * Builds a new ConsentController on every call. getPreferences is called twice here and opens
     * the same named preferences file both times.
     */
    private ActivityCallback createReporter() {
        return new ConsentController(this.appContext, new NetworkChecker(), new ConsentDialog(this.appContext, getPreferences()), getPreferences(), new ReferrerUrlBuilder(this.appContext, getNetworkFactory(), new TimestampProvider()), new ResponseValidator(), createParser(), new TrackingUrlResolver());
    }

    private AnalyticsTracker createAnalytics() {
        return this.analyticsProvider.get();
    }

    private ReferenceTracker createSender() {
        return TrackerProvider.getInstance(this.appContext).getTracker();
    }

    /**
     * Each call builds a new factory over a new DataSource bound to the current cache manager.
     */
    private LazyRowItemLambda.Factory createWebFactory() {
        return new LazyRowItemLambda.Factory(createDataSource());
    }

    private VideoRequest.Factory createVideoFactory() {
        return new VideoRequest.Factory(createDataSource());
    }

    private DataSource createDataSource() {
        return new DataSource(getCacheManager());
    }

    public LocationInfo.LocationProvider getLocationProvider() {
        return LocationInfo.LocationProvider.getInstance(this.appContext);
    }

    public SystemInfo getSystemInfo() {
        return new SystemInfo(this.appContext);
    }

    public BannerBuilder.Factory getBannerBuilder() {
        return BannerBuilder.Factory.get(this.appContext);
    }

    public RequestScheduler getRequestQueue() {
        return this.requestQueueProvider.get();
    }

    public InterstitialBuilder.Factory getInterstitialBuilder() {
        return InterstitialBuilder.Factory.get(this.appContext);
    }

    @VisibleForTesting
    public TimedAdRequest.Factory createAdOptions() {
        return new TimedAdRequest.Factory(getNetworkFactory(), new AdConfig4(getPreferences()), getInterstitialBuilder(), getAdInfoBuilder());
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the named preferences file is readable only by this app.
     */
    public SharedPreferences getPreferences() {
        return this.appContext.getSharedPreferences("tappx", 0);
    }

    public ReferrerConfig.ReferrerConfigProvider getNetworkFactory() {
        return ReferrerConfig.ReferrerConfigProvider.get(this.appContext);
    }

    public AdLoaderApi getAdLoader() {
        return this.adLoaderProvider.get();
    }

    public ActivityCallback getSchedulerService() {
        return this.reporterProvider.get();
    }

    /**
     * Served by cacheProvider, whose factory is SessionFactory; initialize calls refresh on the
     * object returned here.
     */
    public AdConfig2 getCacheManager() {
        return this.cacheProvider.get();
    }

    @VisibleForTesting
    public HiltComponent.Factory getInterstitialFactory() {
        return new HiltComponent.Factory(createDataSource(), getDeviceBuilder(), getNetworkFactory(), getAdInfoBuilder(), getBannerBuilder(), getLocationProvider(), getInterstitialBuilder());
    }

    /**
     * Each call builds a new client. The ad loader and the analytics tracker come from their
     * pools, while the request mapper is created new each time.
     */
    public AdFetcher createClient() {
        return new DefaultClientFactory(getAdLoader(), createTimer(), createAnalytics());
    }

    @NonNull
    public HttpClient getHttpClient() {
        return this.httpClientProvider.get();
    }

    /**
     * The unsynchronized read serves the common case. The second read inside the lock stops two
     * threads that both saw null from creating two containers. The application context is stored
     * rather than the caller's context, so an Activity passed here is not retained.
     */
    public static AppContainer getInstance(Context context) {
        AppContainer appContainer = instance;
        if (appContainer == null) {
            synchronized (AppContainer.class) {
                appContainer = instance;
                if (appContainer == null) {
                    instance = new AppContainer(context.getApplicationContext());
                    appContainer = instance;
                }
            }
        }
        return appContainer;
    }

    public AdRequestMapper createTimer() {
        return new AdRequestMapper();
    }

    public Context getContextValueOf() {
        return this.appContext;
    }

    public AdInfoBuilder.Factory getAdInfoBuilder() {
        return AdInfoBuilder.Factory.get(this.appContext);
    }

    public DeviceInfo.DeviceInfoBuilder getDeviceBuilder() {
        return DeviceInfo.DeviceInfoBuilder.getInstance(this.appContext);
    }

    public AdConfig getSettingsProvider() {
        return this.settingsProvider.get();
    }

    public AdCache getConfigStore() {
        return this.configProvider.get();
    }
}
