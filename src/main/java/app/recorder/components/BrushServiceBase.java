/*
 * Lazily builds one dependency component per service instance and, on the first onCreate, uses it
 * to give the BrushService subclass a fresh BrushViewModel before BaseService's own startup runs.
 */
package app.recorder.components;

import app.core.ComponentImpl;
import app.di.GeneratedComponentOwner;
import app.inject.ServiceComponentHolder;
import app.video.viewmodel.BrushViewModel;
import com.dalnetix.pie.recorder.services.BrushService;

public abstract class BrushServiceBase extends BaseService implements GeneratedComponentOwner {
    public volatile ServiceComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object componentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside the lock keeps two racing first calls from each creating a holder.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentHolder(this);
                }
            }
        }
        return this.component.component();
    }

    @Override // app.recorder.components.BaseService, android.app.Service
    public void onCreate() {
        // The injected flag limits the setup to one pass per instance. brushViewModel is assigned
        // before super.onCreate(), so the base startup already sees it set. The cast to
        // ComponentImpl throws ClassCastException if the component is of another type.
        if (!this.injected) {
            this.injected = true;
            BrushServiceInjector injector = (BrushServiceInjector) componentManager();
            BrushService service = (BrushService) this;
            ((ComponentImpl) injector).getClass();
            service.brushViewModel = new BrushViewModel();
        }
        super.onCreate();
    }
}
