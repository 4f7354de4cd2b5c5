/*
 * BaseViewModelActivity base typed to EmptyStateModel, passing that class to the superclass
 * constructor. It then registers an ActivityInjector with variant 5 for context availability. An
 * hb.b_2 is created on first need by a() or onCreate, guarded by double-checked locking. When the
 * Application implements jb.b_2, onCreate stores the default view-model creation extras in an
 * hb.j_2 holder if its a() allows, and onDestroy sets them back to null.
 */
package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.video.viewmodel.EmptyStateModel;

public abstract class InjectableKeyedComponentActivity extends BaseViewModelActivity<EmptyStateModel> implements jb.b_2 {
    
    public final Object componentLock = new Object();
    public volatile hb.b_2 componentManager;
    public hb.j_2 creationHolder;
    public boolean injected = false;

    public InjectableKeyedComponentActivity() {
        super(EmptyStateModel.class);
        // The injector is added after super() returns, so it is registered before any lifecycle
        // callback can fire.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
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
            // Reached only after componentManager is non-null, so c() never runs on a null
            // reference.
            creationHolder = componentManager.c();
            if (creationHolder.a()) {
                creationHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (creationHolder != null) {
            creationHolder.a = null;
        }
    }
}
