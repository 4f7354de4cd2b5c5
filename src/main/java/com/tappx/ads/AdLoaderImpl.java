/*
 * Loads an ad through the first network factory that accepts the ad data, keeping the created
 * network and a TransitionListener bound to it as the current network and task. Failures release
 * the current network and report no fill to the listener. The static accessors read and write the
 * private fields of a given loader, so code outside the instance can move tasks and networks
 * between the current, last and pending slots. Release methods clear only their own slot and do
 * nothing when it is empty.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class AdLoaderImpl extends BaseAd implements AdLoader2 {

    /**
     * Order matters: load tries the factories in list order.
     */
    private final List<AdNetwork.AdNetworkFactory> factories;
    private TransitionListener currentTask;
    private TransitionListener lastTask;
    private AdNetwork currentNetwork;
    private AdNetwork pendingNetwork;
    private AdLoaderListener listener;

    public AdLoaderImpl(List<AdNetwork.AdNetworkFactory> factories) {
        this.factories = factories;
    }

    public static TransitionListener getCurrentTask(AdLoaderImpl loader) {
        return loader.currentTask;
    }

    public static void setCurrentTask(AdLoaderImpl loader, TransitionListener task) {
        loader.currentTask = task;
    }

    public static void setLastTask(AdLoaderImpl loader, TransitionListener task) {
        loader.lastTask = task;
    }

    public static void setCurrentNetwork(AdLoaderImpl loader, AdNetwork network) {
        loader.currentNetwork = network;
    }

    public static void setPendingNetwork(AdLoaderImpl loader, AdNetwork network) {
        loader.pendingNetwork = network;
    }

    public static AdLoaderListener getListener(AdLoaderImpl loader) {
        return loader.listener;
    }

    /** A new load's result replaces the last one's. */
    public void resetState() {
        lastTask = null;
    }

    /** The current network failed: it is dropped and the listener hears of no fill. */
    public void handleFailure() {
        releaseCurrent();
        onError(AdError.NO_FILL);
    }

    @Override
    public void bindView(View view, ViewabilityInfo info) {
    }

    @Override
    public boolean load(Context context, AdData data) {
        // The first factory that accepts the ad data creates the network that loads it
        for (AdNetwork.AdNetworkFactory factory : factories) {
            if (factory.canHandle(data)) {
                currentNetwork = factory.create();
                TransitionListener task = createTask(currentNetwork);
                currentTask = task;
                // The task is stored before load is called, so it is current when the network
                // starts.
                currentNetwork.load(context, task, data);
                return true;
            }
        }
        // When no factory accepts the data, the fields are left as they were.
        return false;
    }

    @Override
    public void onError(AdError error) {
        // Without a listener the error is dropped.
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void setListener(AdLoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void releaseCurrent() {
        // The current task is cleared only along with a network; with no network both stay as they
        // are.
        if (currentNetwork != null) {
            currentNetwork.release();
            currentNetwork = null;
            currentTask = null;
        }
    }

    @Override
    public void releasePending() {
        if (pendingNetwork != null) {
            pendingNetwork.release();
            pendingNetwork = null;
        }
    }

    private TransitionListener createTask(AdNetwork network) {
        return new TransitionListener(this, network);
    }
}
