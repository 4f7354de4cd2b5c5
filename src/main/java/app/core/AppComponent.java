package app.core;

import app.eula.ResultAware;
import app.ui2.ActivityAware;
import app.ui2.ContextAware;
import app.ui2.FragmentAware;
import app.ui2.LifecycleAware;
import app.ui2.ScopeAware;
import app.ui2.ServiceAware;
import app.ui2.ViewAware;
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

public final class AppComponent implements ActivityAware, ServiceAware, ContextAware, FragmentAware, LifecycleAware, ScopeAware, ViewAware, ResultAware, ComponentInjector, FactoryInjector, ComponentMarker {
    public final AppComponent self = this;

    public final AppContainer container;

    public final ScopeProviders scope;

    public AppComponent(AppContainer appContainer, ScopeProviders scopeProviders) {
        container = appContainer;
        scope = scopeProviders;
    }

    /**
     * Builds a map of four keys, each mapped to TRUE, and a scheduler bound to this component's
     * container and scope.
     */
    public final ComponentBundle createBindings() {
        // Unused static reads; they still trigger class initialization.
        int idCount = IdGenerator.count;
        // Keys and values take alternating slots, so four pairs need 8 slots, matching the 4
        // passed to the map builder.
        Object[] entries = new Object[8];
        entries[0] = "h0.g";
        Boolean enabled = Boolean.TRUE;
        int arrayLength = ArrayUtils.length;
        Class parcelType = ParcelUtils.type;
        int checksumSeed = ChecksumUtils.seed;
        FeatureFlags.checkEntry("h0.g", enabled);
        entries[1] = enabled;
        entries[2] = "h0.h";
        entries[3] = enabled;
        entries[4] = "h0.i";
        entries[5] = enabled;
        entries[6] = "h0.j";
        entries[7] = enabled;
        t1_2 keyMap = t1_2.h(4, entries, null);
        MapProvider keys = new MapProvider(keyMap);
        // The trailing 0 is ignored; that constructor delegates to the two-argument form and sets
        // state 1.
        TaskScheduler builder = new TaskScheduler(container, scope, 0);
        return new ComponentBundle(keys, builder);
    }
}
