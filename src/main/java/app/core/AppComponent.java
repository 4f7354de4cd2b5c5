/*
 * Builds the app-level component that the activity, EULA and factory injector interfaces share,
 * holding only the container and scope providers it is given. createBindings turns four view-model
 * class names, each paired with Boolean TRUE, into a key map wrapped in a MapProvider. It bundles
 * that map with a TaskScheduler that carries the same container and scope. The names are listed in
 * the same order as FactoryProvider's indices 0 to 3.
 */
package app.core;

import app.eula.EulaComponent;
import app.ui2.AskDrawOverlayPermissionInjector;
import app.ui2.HomeActivityInjector;
import app.ui2.MainActivityInjector;
import app.ui2.RemoveAdsActivityInjector;
import app.ui2.RequestPermissionsActivityInjector;
import app.ui2.VideoPlayerActivityInjector;
import app.ui2.VideoSavedActivityInjector;
import arrays.ArrayUtils;
import checksums.ChecksumUtils;
import com.google.common.collect.t1_2;
import components.ComponentBundle;
import components.ComponentInjector;
import flags.FeatureFlags;
import generated.ComponentMarker;
import ids.IdGenerator;
import managers.FactoryInjector;
import parcels.ParcelUtils;
import providers.MapProvider;

public final class AppComponent implements AskDrawOverlayPermissionInjector, HomeActivityInjector, MainActivityInjector, RemoveAdsActivityInjector, RequestPermissionsActivityInjector, VideoPlayerActivityInjector, VideoSavedActivityInjector, EulaComponent, ComponentInjector, FactoryInjector, ComponentMarker {
    public final AppComponent self = this;

    public final AppContainer container;

    public final ScopeProviders scope;

    public AppComponent(AppContainer appContainer, ScopeProviders scopeProviders) {
        container = appContainer;
        scope = scopeProviders;
    }

    public final ComponentBundle createBindings() {
        // Unused static reads; they still trigger class initialization.
        int idCount = IdGenerator.count;
        // Entries alternate key and value: even slots hold a view-model class name and odd slots
        // hold TRUE, so eight slots carry four pairs.
        Object[] entries = new Object[8];
        entries[0] = "app.video.viewmodel.VideoListViewModel";
        Boolean enabled = Boolean.TRUE;
        int arrayLength = ArrayUtils.length;
        Class parcelType = ParcelUtils.type;
        int checksumSeed = ChecksumUtils.seed;
        // Only the first name goes through FeatureFlags.checkEntry; the other three are stored
        // without that call.
        FeatureFlags.checkEntry("app.video.viewmodel.VideoListViewModel", enabled);
        entries[1] = enabled;
        entries[2] = "app.video.viewmodel.BillingHolderModel";
        entries[3] = enabled;
        entries[4] = "app.video.viewmodel.EmptyStateModel";
        entries[5] = enabled;
        entries[6] = "app.video.viewmodel.BillingPrefsModel";
        entries[7] = enabled;
        t1_2 keyMap = t1_2.h(4, entries, null);
        MapProvider keys = new MapProvider(keyMap);
        // The trailing 0 is discarded by that constructor, which stores the container and scope
        // with state 1.
        TaskScheduler builder = new TaskScheduler(container, scope, 0);
        return new ComponentBundle(keys, builder);
    }
}
