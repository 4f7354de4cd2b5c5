/*
 * FragmentActivity base identical in flow to the other injectable activities but registering an
 * ActivityInjector with variant 6. a() lazily builds one hb.b_2 under componentLock and returns
 * its a(). The view-model factory comes from gb.d.a over the superclass factory. If the
 * Application implements jb.b_2, onCreate wires an hb.j_2 holder that may keep creation extras,
 * and onDestroy, which stays overridable, clears them.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class LegacyInjectableFragmentActivity extends FragmentActivity implements jb.b_2 {
    
    public final Object componentLock = new Object();
    public volatile hb.b_2 componentManager;
    public hb.j_2 creationHolder;
    public boolean injected = false;

    public LegacyInjectableFragmentActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new hb.b_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is fetched on every call and passed to gb.d.a, so no factory is
        // cached here.
        return gb.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof jb.b_2) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new hb.b_2(this);
                    }
                }
            }
            creationHolder = componentManager.c();
            if (creationHolder.a()) {
                creationHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the Application was not a jb.b_2, since the holder was then never created.
        if (creationHolder != null) {
            creationHolder.a = null;
        }
    }
}
