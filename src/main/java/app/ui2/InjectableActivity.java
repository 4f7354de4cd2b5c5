/*
 * Activity base that hooks into ActivityInjector and lazily owns a component manager. The
 * constructor registers an injector with kind 0, so when the context becomes available the
 * injector casts this object and reads its component through a(). Both a() and onCreate create the
 * single manager under double-checked locking. onCreate stores creation extras on the holder
 * obtained from the manager, and onDestroy clears them.
 */
package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends OverlayPermissionBaseActivity implements jb.b_2 {
    public hb.j_2 savedStateHandleHolder;
    /**
     * volatile together with the lock lets the double-checked creation publish a fully built
     * manager, and only one instance is ever assigned.
     */
    public volatile hb.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set only by ActivityInjector. It becomes true on the first injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // ComponentActivity notifies context listeners during onCreate, so registering in the
        // constructor ensures injection runs before subclass onCreate code.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new hb.b_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gb.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager and holder are set up here only when the Application implements jb.b_2.
        // Otherwise savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof jb.b_2) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new hb.b_2(this);
                    }
                }
            }
            if ((savedStateHandleHolder = componentManager.c()).a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hb.j_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the stored creation extras so the holder no longer references them after this
            // activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }
}
