/*
 * Base application that owns a ComponentManager2 whose callback refers back to this object, and
 * exposes the manager's result through get(). onCreate runs its setup once, then calls the
 * superclass.
 */
package app.core;

import androidx.multidex.MultiDexApplication;
import callbacks.ResultCallback;
import com.dalnetix.pie.recorder.Application;
import generated.GeneratedComponentOwner;
import managers.ComponentManager2;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentOwner {

    public boolean initialized = false;
    public final ComponentManager2 injector = new ComponentManager2(new ResultCallback(this, 3));

    @Override
    public void onCreate() {
        // The get() result is cast to AppBinding and then to AppContainer, and this object to the
        // imported Application class, so either cast throws if those types do not match.
        if (!initialized) {
            initialized = true;
            AppBinding appBinding = (AppBinding) get();
            Application application = (Application) this;
            // The created instance is not kept.
            ((app.core.AppContainer) appBinding).createFacebookSdk();
        }
        super.onCreate();
    }

    @Override
    public final Object get() {
        return injector.get();
    }
}
