/*
 * Provider that picks what to build from a fixed index, using the container's module context.
 * Index 0 gives an OpenAppManager, 1 a NativeAdHolder, and 2 a BillingManager with a fresh
 * AppPreferences. AppContainer creates one instance per index and wraps each with Providers.of.
 */
package app.core;

import android.content.Context;
import app.billing.BillingManager;
import app.ads.NativeAdHolder;
import app.manager.OpenAppManager;
import jvm.Intrinsics;
import providers.Provider;

public final class ContextProvider implements Provider<Object> {

    public final AppContainer container;

    public final int index;

    public ContextProvider(AppContainer appContainer, int i) {
        this.container = appContainer;
        this.index = i;
    }

    @Override
    public final Object get() {
        AppContainer appContainer = this.container;
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index other than 0, 1 or 2 fails with an AssertionError carrying it, so
                    // a new case must be added here and in AppContainer together.
                    throw new AssertionError(i);
                }
                // Each branch checks the module context for null before using it.
                Context context = appContainer.appModule.context;
                Intrinsics.requireNonNull(context);
                com.facebook.AppPreferences sdk = appContainer.createFacebookSdk();
                return new BillingManager(context, sdk);
            }
            Context context = appContainer.appModule.context;
            Intrinsics.requireNonNull(context);
            return new NativeAdHolder(context);
        }
        Context context = appContainer.appModule.context;
        Intrinsics.requireNonNull(context);
        return new OpenAppManager(context);
    }
}
