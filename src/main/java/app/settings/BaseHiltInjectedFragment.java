/*
 * Base for binding fragments that need Hilt-style injection into SettingsFragment. Double-checked
 * locking on a volatile field creates the ComponentManager2 once. ensureComponentContext wraps the
 * host context a single time for getContext and for inflaters. The first onAttach to run stores
 * the container's factory result in the fragment's preferences field.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.LifecycleHolder;
import checks.CallbackRegistry;
import component.ComponentContextWrapper;
import component.ComponentManager2;
import factories.ViewModelFactoryHelper;
import hilt.GeneratedComponentOwner;

public abstract class BaseHiltInjectedFragment extends BaseBindingFragment implements GeneratedComponentOwner {

    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean injectedFlag = false;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps concurrent first callers from creating two
                // managers; the volatile field makes the assignment visible to the unlocked check.
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and injected is still false.
        // Otherwise the cached wrapper is returned, creating it on first use.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // injected is set from CallbackRegistry.isGetContextFixDisabled for the host context
            // seen on that first wrap.
            injected = CallbackRegistry.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both attach overloads can fire for one attachment, so this flag keeps preferences from
        // being assigned twice.
        if (!injectedFlag) {
            injectedFlag = true;
            // The component must be a SettingsWriter that is also a LifecycleHolder, and this
            // fragment a SettingsFragment, or the casts throw.
            SettingsWriter comp = (SettingsWriter) generatedComponent();
            ((SettingsFragment) this).preferences = ((LifecycleHolder) comp).container.createFacebookSdk();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper context, so views inflated here can reach the component.
        return base.cloneInContext(new ComponentContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // A wrapper built for one activity must not meet a different activity later, which is what
        // a retained fragment would cause.
        CallbackRegistry.checkState(wrapper == null || ComponentManager2.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsWriter comp = (SettingsWriter) generatedComponent();
            ((SettingsFragment) this).preferences = ((LifecycleHolder) comp).container.createFacebookSdk();
        }
    }
}
