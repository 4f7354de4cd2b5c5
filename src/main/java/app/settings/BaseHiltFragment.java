/*
 * Hilt-style base fragment that gives its views and view model factory a component-aware context.
 * A volatile manager, created once under double-checked locking, supplies the component.
 * ensureComponentContext wraps the host context once, and getContext and onGetLayoutInflater
 * expose that wrapper. Both onAttach overloads run the one-time injection guarded by injectedFlag.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.CallbackRegistry;
import component.ComponentContextWrapper;
import component.ComponentManager2;
import factories.ViewModelFactoryHelper;
import hilt.GeneratedComponentOwner;

public abstract class BaseHiltFragment<VM, B> extends BaseBindingFragment implements GeneratedComponentOwner {

    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean injectedFlag = false;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecking inside the lock stops two threads from each creating a manager, and
                // volatile makes the write visible to the unlocked first check.
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless injected is true. Because injected is set only
        // inside ensureComponentContext, a true value with a null host context hands back the
        // wrapper built earlier.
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
            injected = CallbackRegistry.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads can run for a single attach, so the flag limits injection to whichever
        // runs first.
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsReader comp = (SettingsReader) generatedComponent();
            // The casts require a SettingsReader component and an ImageViewFragment subclass, and
            // comp.getClass() throws if the component is null.
            ImageViewFragment target = (ImageViewFragment) this;
            comp.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper makes views inflated for this fragment see the
        // component context.
        return base.cloneInContext(new ComponentContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // Reattaching a retained fragment to a different activity fails this check, because the
        // existing wrapper still resolves to the first activity.
        CallbackRegistry.checkState(wrapper == null || ComponentManager2.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsReader comp = (SettingsReader) generatedComponent();
            ImageViewFragment target = (ImageViewFragment) this;
            comp.getClass();
        }
    }
}
