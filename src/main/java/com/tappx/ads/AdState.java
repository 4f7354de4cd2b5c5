package com.tappx.ads;

/**
 * Lifecycle states of an ad.
 */
public enum AdState {
  /**
   * INITIALIZED has no entry in StateSwitchMaps, so it maps to 0 there.
   */
  INITIALIZED,
  STARTED,
  STARTED_VIDEO,
  IMPRESSED,
  STOPPED
}
