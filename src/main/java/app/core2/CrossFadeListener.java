/*
 * Serves three roles keyed by the final int field and the boolean flag. As an image transition it
 * fades from the view's current drawable to the new one over crossFadeDuration milliseconds. As a
 * codec adapter factory it reads the same int as a mode that chooses asynchronous or synchronous
 * MediaCodec adapters. As an initializer it uses the int to pick one of two sets of process-wide
 * singletons to wire to a context, and the flag records that this setup has run.
 */
package app.core2;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import app.codec.CodecConfiguration;
import app.codec.SyncAdapterFactory;

import app.async.AsyncAdapterFactory;
import app.async.ForwardingReceiver;

import app.transition.Transition;
import app.transition.TransitionTarget;

import app.target.ImageTarget;

import app.state.Registry;

import app.lifecycle.LifecycleTracker;

import app.display.DisplayInfo;

import app.device.DeviceInfo;

import app.screen.ScreenInfo;
import app.screen.HdmiReceiver;

import app.measure.AppContext;
import app.measure.LifecycleMonitor;
import app.measure.ScreenMonitor;
import app.measure.StateObserver;
import app.measure.StateTracker;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.media.Logger;
import app.media.MimeTypes;
import app.media.Platform;

public final class CrossFadeListener implements Transition, CodecAdapterFactory {
    public final int crossFadeDuration;
    public boolean crossFadeEnabled;

    public CrossFadeListener(int duration) {
        this.crossFadeDuration = duration;
    }

    @Override
    public boolean onResourceReady(Object object, TransitionTarget target) {
        Drawable drawable = (Drawable) object;
        ImageTarget viewTarget = (ImageTarget) target;
        Drawable previous = ((ImageView) viewTarget.view).getDrawable();
        // A missing current drawable is replaced by a transparent ColorDrawable, so the
        // TransitionDrawable always has two layers to fade between.
        Drawable colorDrawable = previous == null ? new ColorDrawable(0) : previous;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{colorDrawable, drawable});
        // With cross-fade disabled, the first layer stays opaque and the new drawable fades in
        // over it.
        transitionDrawable.setCrossFadeEnabled(this.crossFadeEnabled);
        transitionDrawable.startTransition(this.crossFadeDuration);
        ((ImageView) viewTarget.view).setImageDrawable(transitionDrawable);
        // Returns true after installing the transition drawable on the view itself.
        return true;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfiguration media3CodecAdapterConfigurationNative) throws IOException {
        int mode;
        int sdkInt = Platform.SDK_INT;
        // Async adapters need API 23. Mode 1 forces them from there, mode 0 uses them only from
        // API 31, and any other mode is synchronous. For example, mode 0 on API 30 gives a sync
        // adapter, while mode 1 on API 23 gives an async one.
        if (sdkInt >= 23 && ((mode = this.crossFadeDuration) == 1 || mode == 0 && sdkInt >= 31)) {
            int trackType = MimeTypes.getTrackType(media3CodecAdapterConfigurationNative.format.sampleMimeType);
            Logger.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Platform.getTrackTypeString(trackType));
            // The async factory receives the track type derived from the sample MIME type,
            // together with the boolean flag.
            return new AsyncAdapterFactory(trackType, this.crossFadeEnabled).createAdapter(media3CodecAdapterConfigurationNative);
        }
        return new SyncAdapterFactory(0).createAdapter(media3CodecAdapterConfigurationNative);
    }

    public CrossFadeListener(int duration, boolean enabled) {
        this.crossFadeDuration = duration;
        this.crossFadeEnabled = enabled;
    }

    public void initialize(Context context) {
        int kind = this.crossFadeDuration;
        // Kind 1 takes the primary set; every other value, including 0 from the no-arg
        // constructor, takes the secondary set.
        switch (kind) {
            case 1:
                switch (kind) {
                    case 1:
                        // Each branch first passes the context and the null message to c_2.a for
                        // kind 1, or to c_2.c otherwise, before touching any state.
                        com.bumptech.glide.c_2.a(context, "Application Context cannot be null");
                        break;
                    default:
                        com.bumptech.glide.c_2.c(context, "Application Context cannot be null");
                        break;
                }
                // The flag is set before attaching, so a second call, or one made after attach has
                // thrown, skips the whole setup.
                if (!this.isInitialized()) {
                    switch (kind) {
                        case 1:
                            this.crossFadeEnabled = true;
                            break;
                        default:
                            this.crossFadeEnabled = true;
                            break;
                    }
                    Registry.primary().attach(context);
                    LifecycleTracker tracker = LifecycleTracker.INSTANCE;
                    // Lifecycle callbacks are registered only when the context is the Application
                    // itself; other contexts still get the rest of the setup.
                    if (context instanceof Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(tracker);
                    }
                    WindowManager windowManager = DisplayInfo.windowManager;
                    // Density and the window manager are captured only for a non-null context;
                    // otherwise earlier values stay in place.
                    if (context != null) {
                        DisplayInfo.density = context.getResources().getDisplayMetrics().density;
                        DisplayInfo.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    // The alternate slot gets the application context, or null when no context was
                    // given.
                    AppContext.ALTERNATE.context = context != null ? context.getApplicationContext() : null;
                }
                return;
            default:
                switch (kind) {
                    case 1:
                        com.bumptech.glide.c_2.a(context, "Application Context cannot be null");
                        break;
                    default:
                        com.bumptech.glide.c_2.c(context, "Application Context cannot be null");
                        break;
                }
                if (!this.isInitialized()) {
                    switch (kind) {
                        case 1:
                            this.crossFadeEnabled = true;
                            break;
                        default:
                            this.crossFadeEnabled = true;
                            break;
                    }
                    Registry.secondary().attach(context);
                    LifecycleMonitor monitor = LifecycleMonitor.INSTANCE;
                    if (context instanceof Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(monitor);
                    }
                    if (context != null) {
                        DeviceInfo.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager windowManager = ScreenInfo.windowManager;
                    if (context != null) {
                        ScreenInfo.density = context.getResources().getDisplayMetrics().density;
                        ScreenInfo.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // From here on the context is dereferenced without a check, so this branch
                    // needs a non-null context.
                    context.registerReceiver(new HdmiReceiver(), hdmiFilter);
                    AppContext.MAIN.context = context.getApplicationContext();
                    StateTracker stateTracker = StateTracker.INSTANCE;
                    // The tracker starts only once per process. The observer is registered,
                    // pointed back at the tracker, activated and fed its current state, and that
                    // state is copied into the tracker before started is set.
                    if (!stateTracker.started) {
                        StateObserver observer = stateTracker.observer;
                        observer.getClass();
                        if (context instanceof Application) {
                            ((Application) context).registerActivityLifecycleCallbacks(observer);
                        }
                        observer.listener = stateTracker;
                        observer.active = true;
                        observer.onStateChanged(observer.state = observer.currentState());
                        stateTracker.state = observer.state;
                        stateTracker.started = true;
                    }
                    ScreenMonitor screenMonitor = ScreenMonitor.INSTANCE;
                    // A weak reference keeps the monitor from holding the context alive.
                    screenMonitor.contextRef = new WeakReference<>(context);
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    // Screen-off and screen-on broadcasts both reach the monitor through one
                    // ForwardingReceiver.
                    context.registerReceiver(new ForwardingReceiver(screenMonitor, 4), screenFilter);
                }
                return;
        }
    }

    public boolean isInitialized() {
        // The flag doubles as the initialized marker, so after initialize, onResourceReady and
        // createAdapter also see it as true.
        switch (this.crossFadeDuration) {
            case 1:
                return this.crossFadeEnabled;
            default:
                return this.crossFadeEnabled;
        }
    }

    public CrossFadeListener() {
        // Duration 0 selects the secondary initialization set and the API 31 rule in
        // createAdapter.
        this.crossFadeDuration = 0;
    }
}
