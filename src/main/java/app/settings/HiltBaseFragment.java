/*
 * Gives fragment subclasses a lazily created component and a wrapped context, and fills one field
 * once when the fragment attaches. ensureComponentManager creates componentManager from the base
 * context a single time, and getContext and both attach callbacks rely on it. The attach step
 * casts this to VideoFragment and sets its sharedPreferences from the container reached through
 * a(), which builds generatedComponent on first use.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.LifecycleHolder;

public abstract class HiltBaseFragment extends app.settings.BaseBindingFragment implements jb.b_2 {
    public hb.n_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public volatile hb.h_2 generatedComponent = null;
    public boolean injectedFlag = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock keeps two racing threads from building two
        // components.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new hb.h_2(this);
                }
            }
        }
        return generatedComponent.a();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and injected still false, callers get null instead
        // of triggering ensureComponentManager with a null context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gb.d.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new hb.n_2(super.getContext(), this);
            injected = e2.l_2.r(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts
        // the fragment, so this flag stops the assignment from running twice in one attach.
        if (!injectedFlag) {
            injectedFlag = true;
            // The cast requires every concrete subclass to be VideoFragment; any other subclass
            // fails here with ClassCastException.
            VideoFragment fragment = (VideoFragment) this;
            LifecycleHolder lifecycleHolder = (LifecycleHolder) ((SettingsChangeListener) a());
            fragment.sharedPreferences = lifecycleHolder.container.createFacebookSdk();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through this fragment get, as their context, an
        // hb.n_2 built from the super inflater and this fragment.
        return superInflater.cloneInContext(new hb.n_2(superInflater, this));
    }

    public HiltBaseFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hb.n_2 wrapper = componentManager;
        // An earlier attach must have been to this same activity: the condition holds when
        // componentManager is still null or when hb.h_2.c of it returns this activity.
        e2.l_2.d(wrapper == null || hb.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            VideoFragment fragment = (VideoFragment) this;
            LifecycleHolder lifecycleHolder = (LifecycleHolder) ((SettingsChangeListener) a());
            fragment.sharedPreferences = lifecycleHolder.container.createFacebookSdk();
        }
    }
}
