/*
 * Creates four FactoryProviders over the same container and scope with indices 0 to 3, so factoryA
 * to factoryD yield VideoListViewModel, BillingHolderModel, EmptyStateModel and BillingPrefsModel.
 * They are not wrapped, so each get() builds a new model.
 */
package app.core;

import components.ModuleProvider;
import generated.ComponentMarker;

public final class ProviderBundle implements ModuleProvider, ComponentMarker {

    public FactoryProvider factoryA;
    public FactoryProvider factoryB;
    public FactoryProvider factoryC;
    public FactoryProvider factoryD;

    public ProviderBundle(AppContainer appContainer, ScopeProviders scopeProviders) {
        this.factoryA = new FactoryProvider(appContainer, scopeProviders, 0);
        this.factoryB = new FactoryProvider(appContainer, scopeProviders, 1);
        this.factoryC = new FactoryProvider(appContainer, scopeProviders, 2);
        this.factoryD = new FactoryProvider(appContainer, scopeProviders, 3);
    }
}
