/*
 * Builds one of four video view models chosen by index: 0 VideoListViewModel, 1
 * BillingHolderModel, 2 EmptyStateModel, 3 BillingPrefsModel. Dependencies come from the scope's
 * providerB, the container's providerC and module context, and a new AppPreferences.
 * ProviderBundle makes one instance per index, and every get() returns a new model.
 */
package app.core;

import android.content.Context;
import app.ads.BillingRepository;
import app.ads.ConfigMarker;
import app.video.viewmodel.BillingHolderModel;
import app.video.viewmodel.BillingPrefsModel;
import app.video.viewmodel.EmptyStateModel;
import app.video.viewmodel.VideoListViewModel;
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
            // providerB wraps IndexedProvider 1, which returns a DefaultConfigMarker, and that
            // value is cast to ConfigMarker here.
            ConfigMarker config = (ConfigMarker) this.scope.providerB.get();
            com.facebook.AppPreferences sdk = this.container.createFacebookSdk();
            Context context = this.container.appModule.context;
            Intrinsics.requireNonNull(context);
            // providerC is ContextProvider index 2, which builds a BillingManager, so this cast
            // needs BillingManager to be a BillingRepository.
            BillingRepository adProvider = (BillingRepository) this.container.providerC.get();
            return new VideoListViewModel(config, sdk, context, adProvider);
        }
        if (i == 1) {
            return new BillingHolderModel((BillingRepository) this.container.providerC.get());
        }
        if (i == 2) {
            return new EmptyStateModel();
        }
        if (i == 3) {
            return new BillingPrefsModel((BillingRepository) this.container.providerC.get());
        }
        // Any index outside 0 to 3 fails with the index in the AssertionError.
        throw new AssertionError(this.index);
    }
}
