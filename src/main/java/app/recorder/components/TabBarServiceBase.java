/*
 * Supplies TabBarRecorderService with its collaborators. The component comes from a
 * ServiceComponentHolder created on first request. On the first onCreate, the AppContainer behind
 * that component provides appSettings, nativeAdHolder and openManager for the service before
 * ScreenRecorderService.onCreate is called.
 */
package app.recorder.components;

import app.ads.NativeAdHolder;
import app.core.AppContainer;
import app.core.ComponentImpl;
import app.di.GeneratedComponentOwner;
import app.inject.ServiceComponentHolder;
import app.manager.OpenAppManager;
import com.dalnetix.pie.recorder.services.TabBarRecorderService;

public abstract class TabBarServiceBase extends ScreenRecorderService implements GeneratedComponentOwner {
    public volatile ServiceComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object componentManager() {
        // The null check is repeated under componentLock so two threads racing on the first call
        // still create one holder. The volatile field lets later calls read it without locking.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentHolder(this);
                }
            }
        }
        return this.component.component();
    }

    @Override // app.recorder.components.ScreenRecorderService, android.app.Service
    public final void onCreate() {
        // The injected guard keeps injection to the first onCreate of the instance. Assigning
        // before super.onCreate() means the base class never starts with these fields unset.
        if (!this.injected) {
            this.injected = true;
            TabBarServiceInjector injector = (TabBarServiceInjector) componentManager();
            ScreenRecorderService recorder = (TabBarRecorderService) this;
            AppContainer container = ((ComponentImpl) injector).container;
            recorder.appSettings = container.createFacebookSdk();
            recorder.nativeAdHolder = (NativeAdHolder) container.providerB.get();
            recorder.openManager = (OpenAppManager) container.providerA.get();
        }
        super.onCreate();
    }
}
