/*
 * Base for a TimelineFragment that takes part in Hilt-style injection. A lazily built
 * ComponentManager2 provides the component, and a ComponentContextWrapper built once around the
 * host context is returned by getContext and used by onGetLayoutInflater. Injection runs at most
 * once across the two onAttach overloads, calls the container's factory method and discards what
 * it returns.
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
import timeline.TimelineFragment;

public abstract class BaseHiltFragmentCompat extends TimelineFragment implements GeneratedComponentOwner {

    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean injectedFlag = false;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner null test under componentLock stops a second manager from being built
                // when two threads pass the outer test together; volatile publishes the write.
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null comes back only while injected is false. Once
        // ensureComponentContext has set injected to true, the earlier wrapper is returned even
        // after detachment.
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
            // injected holds the result of CallbackRegistry.isGetContextFixDisabled for the host
            // context at the moment of wrapping.
            injected = CallbackRegistry.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injectedFlag makes sure the container call happens only once, even though both overloads
        // may run for one attach.
        if (!injectedFlag) {
            injectedFlag = true;
            // The casts require the component to be both a SettingsSnapshot and a LifecycleHolder,
            // and this fragment to be an ImagesFragment.
            SettingsSnapshot comp = (SettingsSnapshot) generatedComponent();
            ImagesFragment injector = (ImagesFragment) this;
            ((LifecycleHolder) comp).container.createFacebookSdk();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapper as their context, not the plain host.
        return base.cloneInContext(new ComponentContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // When an earlier wrapper exists, it must resolve to the same activity; attaching a
        // retained instance to a new activity throws with this message.
        CallbackRegistry.checkState(wrapper == null || ComponentManager2.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            SettingsSnapshot comp = (SettingsSnapshot) generatedComponent();
            ImagesFragment injector = (ImagesFragment) this;
            ((LifecycleHolder) comp).container.createFacebookSdk();
        }
    }
}
