package app.core;

import android.content.Context;
import app.ads.AdProvider;
import app.ads.ConfigMarker;
import jvm.Intrinsics;
import providers.Provider;

public final class FactoryProvider implements Provider<Object> {
    public final AppContainer container;

    public final ScopeProviders scope;

    public final int index;

    public FactoryProvider(AppContainer appContainer, ScopeProviders scopeProviders, int i) {
        this.container = appContainer;
        this.scope = scopeProviders;
        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;
        if (i == 0) {
            ConfigMarker config = (ConfigMarker) this.scope.providerB.get();
            com.facebook.b_2 sdk = this.container.createFacebookSdk();
            Context context = this.container.appModule.context;
            Intrinsics.requireNonNull(context);
            AdProvider adProvider = (AdProvider) this.container.providerC.get();
            return new h0.g_2(config, sdk, context, adProvider);
        }
        if (i == 1) {
            return new h0.h_2((AdProvider) this.container.providerC.get());
        }
        if (i == 2) {
            return new h0.i_2();
        }
        if (i == 3) {
            return new h0.j_2((AdProvider) this.container.providerC.get());
        }
        throw new AssertionError(this.index);
    }
}
