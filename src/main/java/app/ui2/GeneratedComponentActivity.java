/*
 * Base activity that lazily creates one hb.b_2 component holder per instance and registers an
 * ActivityInjector as a context-available listener. It also wraps the default ViewModel factory
 * through gb.d.a. When the application implements jb.b_2, onCreate takes an hb.j_2 from the holder
 * and stores the default creation extras on it if its a() returns true, and onDestroy clears them.
 */
package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.video.viewmodel.VideoListViewModel;

public abstract class GeneratedComponentActivity extends BaseViewModelActivity implements jb.b_2 {
    /**
     * Volatile so that the unlocked null checks in a() and onCreate see a holder that another
     * thread has fully published.
     */
    public volatile hb.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public hb.j_2 viewModelHolder;

    public GeneratedComponentActivity() {
        super(VideoListViewModel.class);
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the second null check under componentLock keeps two racing
        // threads from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new hb.b_2(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gb.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof jb.b_2) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new hb.b_2(this);
                    }
                }
            }
            this.viewModelHolder = this.componentManager.c();
            if (this.viewModelHolder.a()) {
                this.viewModelHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModelHolder stays null when the application does not implement jb.b_2, so the guard
        // is needed.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.a = null;
        }
    }
}
