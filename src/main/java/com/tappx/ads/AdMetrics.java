/*
 * Mutable record of one ad placement's display state: its size, video duration and playback
 * position, whether playback has completed, and whether it is muted and can be closed. Only the
 * placement id is fixed at construction. Every other field starts at zero or false and changes
 * only through its setter, so readers see those defaults until a caller sets a value.
 */
package com.tappx.ads;

public class AdMetrics extends AdData {

  private final String placementId;

  private int width;
  private int height;

  private int duration;
  private int currentPosition;
  private boolean completed;

  private boolean muted;
  private boolean closeable;

  public AdMetrics(String placementId) {
    this.placementId = placementId;
  }

  // Setter
  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  public void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public void setMuted(boolean muted) {
    this.muted = muted;
  }

  public void setCloseable(boolean closeable) {
    this.closeable = closeable;
  }

  // Getters
  public String getPlacementId() {
    return placementId;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getDuration() {
    return duration;
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  public boolean isCompleted() {
    return completed;
  }

  public boolean isMuted() {
    return muted;
  }

  public boolean isCloseable() {
    return closeable;
  }
}
