/*
 * Chooses an ad adapter for incoming ad data and manages its lifecycle. tryLoad walks the provider
 * list, loads the first adapter that accepts the data, and wraps it in a ViewLifecycleListener
 * holder; failures go to the single registered Listener. There are two adapter slots: handler is
 * the one being loaded and is released by releaseHandler, while sessionHandler receives forwarded
 * view events and is released, with its view, by destroy. The static getters and setters let other
 * classes read and replace these fields on a given instance.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class AdChainHandler extends BaseAd implements AdViewHandler {
    /**
     * Providers are kept in priority order, so earlier entries win when several accept the same
     * data.
     */
    private final List<AdAdapter.AdAdapterProvider> handlers;
    private AdAdapter handler;
    private AdAdapter sessionHandler;
    private Listener listener;
    private ViewLifecycleListener holder;
    private ViewLifecycleListener viewHolder;

    public AdChainHandler(List<AdAdapter.AdAdapterProvider> handlers) {
        this.handlers = handlers;
    }

    public static AdAdapter setHandler(AdChainHandler chainHandler, AdAdapter handler) {
        chainHandler.handler = handler;
        return handler;
    }

    public static ViewLifecycleListener getViewHolder(AdChainHandler chainHandler) {
        return chainHandler.viewHolder;
    }

    public static Listener getListener(AdChainHandler chainHandler) {
        return chainHandler.listener;
    }

    public static ViewLifecycleListener getHolder(AdChainHandler chainHandler) {
        return chainHandler.holder;
    }

    public static ViewLifecycleListener setViewHolder(AdChainHandler chainHandler, ViewLifecycleListener viewHolder) {
        chainHandler.viewHolder = viewHolder;
        return viewHolder;
    }

    public static ViewLifecycleListener setHolder(AdChainHandler chainHandler, ViewLifecycleListener holder) {
        chainHandler.holder = holder;
        return holder;
    }

    public static AdAdapter setSessionHandler(AdChainHandler chainHandler, AdAdapter sessionHandler) {
        chainHandler.sessionHandler = sessionHandler;
        return sessionHandler;
    }

    @Override
    public void addListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void forwardEvent(View view, ViewabilityInfo info) {
        if (sessionHandler == null) return;
        sessionHandler.handleEvent(view, info);
    }

    @Override
    public void destroy() {
        if (sessionHandler == null) return;
        // When viewRef is null or yields null, no view is detached and the adapter is still
        // released.
        View view = viewHolder.viewRef != null ? (View) viewHolder.viewRef.get() : null;
        if (view != null) {
            detachView(view);
        }
        // Releasing and then nulling sessionHandler turns later destroy and forwardEvent calls
        // into no-ops.
        sessionHandler.release();
        sessionHandler = null;
        viewHolder = null;
    }

    @Override
    public boolean tryLoad(Context context, AdData adData) {
        // Only the first accepting provider is used: with [A, B] where both accept, A's adapter
        // loads and B is never asked. A false result means no provider took the data.
        for (AdAdapter.AdAdapterProvider provider : handlers) {
            if (provider.accepts(adData)) {
                handler = provider.create();
                // The holder is stored before load runs, so it is already set if the adapter calls
                // back during load.
                holder = createHolder(handler);
                handler.load(context, holder, adData);
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyError(AdError error) {
        if (listener != null) listener.onAdFailed(error);
    }

    private void detachView(View view) {
        ViewParent parent = view.getParent();
        // A view without a ViewGroup parent is left as it is.
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    private ViewLifecycleListener createHolder(AdAdapter handler) {
        return new ViewLifecycleListener(this, handler);
    }

    /** The loading ad has been rendered: its load timeout ends. */
    public void stopCurrentAd() {
        if (handler != null) handler.stopTimeout();
    }

    @Override
    public void releaseHandler() {
        // Only the loading adapter is dropped here; sessionHandler and viewHolder stay until
        // destroy.
        if (handler == null) return;
        handler.release();
        handler = null;
        holder = null;
    }
}
