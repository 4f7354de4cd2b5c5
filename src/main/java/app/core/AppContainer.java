/*
 * Holds the application module and three providers, each wrapped by Providers.of over
 * ContextProvider indices 0, 1 and 2, which build an OpenAppManager, a NativeAdHolder and a
 * BillingManager from the module's context. ContextProvider and FactoryProvider call
 * createFacebookSdk for their AppPreferences.
 */
package app.core;

import android.content.Context;
import db.DatabaseMarker;
import generated.ComponentMarker;
import jvm.Intrinsics;
import managers.BindingInjector;
import managers.ObjectInjector;
import modules.AppModule;
import providers.Provider;
import providers.Providers;

public final class AppContainer implements AppBinding, DatabaseMarker, BindingInjector, ObjectInjector, ComponentMarker {
    public final AppContainer self = this;

    public final AppModule appModule;

    public Provider<Object> providerA;
    public Provider<Object> providerB;
    public Provider<Object> providerC;

    /**
     * requireNonNull fails if the module has no context; nothing is cached, so each call returns a
     * new AppPreferences.
     */
    public final com.facebook.AppPreferences createFacebookSdk() {
        Context context = this.appModule.context;
        Intrinsics.requireNonNull(context);
        return new com.facebook.AppPreferences(context);
    }

    /**
     * The providers read appModule only when get() runs, so building them here needs no context
     * yet.
     */
    public AppContainer(AppModule appModule) {
        this.appModule = appModule;
        this.providerA = Providers.of(new ContextProvider(this, 0));
        this.providerB = Providers.of(new ContextProvider(this, 1));
        this.providerC = Providers.of(new ContextProvider(this, 2));
    }
}
