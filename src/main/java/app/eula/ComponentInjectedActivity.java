/*
 * Base activity that owns a lazily created ComponentManager and exposes its generated component.
 * The constructor registers an ActivityInjector for when the context becomes available. onCreate
 * makes sure the manager exists, asks it for a ComponentHolder and keeps that holder, attaching
 * the default view-model creation extras when the holder asks for them. onDestroy clears those
 * extras again. View models are created through a factory that ViewModelFactoryHelper builds
 * around the superclass default.
 */
package app.eula;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ActivityInjector;
import gb.ViewModelFactoryHelper;
import hb.ComponentHolder;
import hb.ComponentManager;
import jb.GeneratedComponentOwner;

public abstract class ComponentInjectedActivity extends ComponentActivity implements GeneratedComponentOwner {
    public ComponentHolder lifecycleHolder;
    /**
     * Marked volatile so that the unlocked null check in the double-checked pattern sees a fully
     * constructed manager written by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentInjectedActivity() {
        // Registered in the constructor so that the listener is already in place when the
        // context-available callback fires during creation.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models requested from this activity go
        // through the helper with the superclass factory as its base.
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the Application also implements GeneratedComponentOwner.
        // Otherwise lifecycleHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentOwner) {
            // Uses the same double-checked creation as generatedComponent, so whichever of the two
            // runs first creates the single manager.
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                }
            }
            ComponentHolder createHolder = this.componentManager.createHolder();
            this.lifecycleHolder = createHolder;
            // Extras are attached only when the holder reports that it needs them.
            if (createHolder.needsExtras()) {
                createHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.lifecycleHolder;
        if (componentHolder != null) {
            // Dropping the reference means the holder no longer keeps the creation extras after
            // the activity is destroyed.
            componentHolder.extras = null;
        }
    }
}
