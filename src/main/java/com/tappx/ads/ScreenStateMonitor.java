package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import receivers.ScreenStateReceiver;

/**
 * The device screen state monitor notifies the state of the device's screen to the subscribed
 * listeners.
 */
public class ScreenStateMonitor {
    /**
     * The screen state event listener.
     */
    public static interface ScreenStateListener {
        /**
         * Triggered when the device's screen state changes.
         */
        void onDeviceScreenStateChanged(boolean screenOn);
    }

    /**
     * Application context needed to listen broadcasts.
     */
    private final Context context;

    /**
     * Broadcast receiver used to listen to screen's state change.
     */
    private final BroadcastReceiver receiver;

    /**
     * The screen state. It is -1 when an event hasn't been triggered yet. When set, it is 0
     * when the screen is off or 1 when the screen is on.
     */
    private int state = -1;

    /**
     * The subscribed listeners.
     */
    private final List<WeakReference<ScreenStateListener>> listeners =
            new ArrayList<WeakReference<ScreenStateListener>>();

    /**
     * Whether the internal receiver is registered or not.
     */
    private boolean registered = false;

    /**
     * Holding only the application context keeps the monitor from retaining an Activity.
     */
    public ScreenStateMonitor(final Context context) {
        this.context = context.getApplicationContext();
        receiver = new ScreenStateReceiver(this, 6);
    }

    public static void updateScreenState(final ScreenStateMonitor monitor, final boolean screenOn) {
        monitor.setScreenOn(screenOn);
    }

    /**
     * Registers the internal receiver used to listen system screen state intents.
     */
    private void registerReceiver() {
        // The registered flag guards against registering the same receiver twice, since every
        // addListener call reaches this method.
        if (registered) {
            return;
        }
        registered = true;

        // Listen for the screen turning off and for the user becoming present again.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, intentFilter);
    }
    /**
     * Unregisters the internal receiver.
     */
    private void unregisterReceiver() {
        // Unregistering a receiver that is not registered would throw, so the flag is checked
        // first.
        if (!registered) {
            return;
        }
        registered = false;

        context.unregisterReceiver(receiver);
    }

    /**
     * Notify the registered listeners the state of the device's screen.
     */
    private void notifyListeners() {
        // Listeners are held weakly. Collected ones are dropped during notification instead of
        // being called.
        synchronized (this) {
            final Iterator<WeakReference<ScreenStateListener>> it = listeners.iterator();
            while (it.hasNext()) {
                ScreenStateListener listener = it.next().get();
                if (listener == null) {
                    it.remove();
                } else {
                    // Every surviving entry is called, so a listener added twice is notified
                    // twice.
                    listener.onDeviceScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    /**
     * Returns whether the device's screen is on or off.
     */
    public boolean isScreenOn() {
        // Before the first event the state is -1, which reports the screen as on.
        return state != 0;
    }

    /**
     * Subscribes the specified listener and starts to receive system screen state intents.
     */
    public void addListener(final ScreenStateListener listener) {
        synchronized (this) {
            listeners.add(new WeakReference<ScreenStateListener>(listener));
            // The receiver is registered on the first subscription, and later calls leave it
            // unchanged.
            registerReceiver();
        }
    }

    /**
     * Removes any occurrence of the specified listener and stops receiving system screen
     * state intents if there are no listeners anymore.
     */
    public void removeListener(final ScreenStateListener listener) {
        synchronized (this) {
            final Iterator<WeakReference<ScreenStateListener>> it = listeners.iterator();
            while (it.hasNext()) {
                ScreenStateListener thisListener = it.next().get();
                // This removes every occurrence of the listener and also prunes entries that have
                // been collected.
                if (thisListener == null || thisListener.equals(listener)) {
                    it.remove();
                }
            }
            // The receiver stays registered as long as any entry, live or not yet pruned, remains.
            if (listeners.isEmpty()) {
                unregisterReceiver();
            }
        }
    }

    /**
     * Sets the current device screen state and notifies it to the registered listeners if it
     * has changed.
     */
    private void setScreenOn(final boolean screenOn) {
        // A repeated state is dropped, so listeners hear only real transitions.
        if ((screenOn ? 1 : 0) == state) {
            return;
        }

        state = screenOn ? 1 : 0;
        notifyListeners();
    }
}
