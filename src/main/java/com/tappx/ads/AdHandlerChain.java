/*
 * Picks the first factory in an ordered list that accepts the given ad data, creates a loader from
 * it, wraps the loader in a handle bound to this chain, and starts loading. The chain holds a
 * primary and a secondary loader-handle pair. Static setters and getters let other code read and
 * replace these slots, and the release methods tear each pair down. Errors reported back through
 * onEvent go to the listener set with setListener, if there is one.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

public class AdHandlerChain extends BaseAd implements AdHandler {

  /**
   * Consulted in list order by tryShow. The first factory whose canHandle accepts the data wins,
   * so list order sets priority; with an empty list or no match, tryShow returns false.
   */
  private final List<AdLoader.AdLoaderFactory> adFactories;

  private AdLoader primaryAd;
  private AdHandle primaryHandle;

  /**
   * Filled only through setSecondaryAd. tryShow never touches it, and releaseSecondary clears it
   * together with its handle.
   */
  private AdLoader secondaryAd;
  private AdHandle secondaryHandle;

  private Listener listener;

  public AdHandlerChain(List<AdLoader.AdLoaderFactory> adFactories) {
    this.adFactories = adFactories;
  }

  // Static accessors for the listener and the ad and handle slots.
  public static AdHandle getSecondaryHandle(AdHandlerChain chain) {
    return chain.secondaryHandle;
  }

  public static Listener getListener(AdHandlerChain chain) {
    return chain.listener;
  }

  public static AdLoader setPrimaryAd(AdHandlerChain chain, AdLoader ad) {
    chain.primaryAd = ad;
    return ad;
  }

  public static AdHandle setSecondaryHandle(AdHandlerChain chain, AdHandle handle) {
    chain.secondaryHandle = handle;
    return handle;
  }

  public static AdHandle getPrimaryHandle(AdHandlerChain chain) {
    return chain.primaryHandle;
  }

  public static AdLoader setSecondaryAd(AdHandlerChain chain, AdLoader ad) {
    chain.secondaryAd = ad;
    return ad;
  }

  public static AdHandle setPrimaryHandle(AdHandlerChain chain, AdHandle handle) {
    chain.primaryHandle = handle;
    return handle;
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean tryShow(@NonNull Context context, @NonNull AdData data) {
    for (AdLoader.AdLoaderFactory factory : adFactories) {
      if (factory.canHandle(data)) {
        primaryAd = factory.create();
        // The handle must exist before load is called, because load receives it as the way back to
        // this chain.
        primaryHandle = createHandle(primaryAd);
        primaryAd.load(context, primaryHandle, data);
        return true;
      }
    }
    return false;
  }

  private AdHandle createHandle(AdLoader ad) {
    return new AdHandle(this, ad);
  }

  @Override
  public void onAction(View view, @NonNull ViewabilityInfo viewabilityInfo) {
    // do nothing
  }

  @Override
  public void onEvent(AdError error) {
    if (listener != null) {
      listener.onEvent(error);
    }
  }

  @Override
  public void releasePrimary() {
    // The null check makes a repeated release do nothing, and the handle is dropped with its
    // loader so the pair stays together.
    if (primaryAd != null) {
      primaryAd.release();
      primaryAd = null;
      primaryHandle = null;
    }
  }

  @Override
  public void releaseSecondary() {
    if (secondaryAd != null) {
      secondaryAd.release();
      secondaryAd = null;
      secondaryHandle = null;
    }
  }
}
