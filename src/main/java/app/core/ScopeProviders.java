/*
 * Scope-level holder that keeps the AppContainer and two providers over IndexedProvider, each
 * wrapped by Providers.of. providerA yields ComponentDefaults and providerB a DefaultConfigMarker.
 * FactoryProvider reads providerB when it builds the list view model.
 */
package app.core;

import generated.ComponentMarker;
import managers.ProviderInjector;
import managers.ScopedInjector;
import providers.Provider;
import providers.Providers;
import retained.ModuleRegistry;

public final class ScopeProviders implements ModuleRegistry, ProviderInjector, ScopedInjector, ComponentMarker {
    public final ScopeProviders self = this;

    public final AppContainer container;
    public Provider<Object> providerA;
    public Provider<Object> providerB;

    public ScopeProviders(AppContainer appContainer) {
        this.container = appContainer;
        this.providerA = Providers.of(new IndexedProvider(0));
        this.providerB = Providers.of(new IndexedProvider(1));
    }
}
