/*
 * Extends AdData with a mutable video URL and an integer duration, set and read through plain
 * accessors with no validation.
 */
package com.tappx.ads;

public class VideoAsset extends AdData {
    private String url;
    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public int getDuration() {
        return this.duration;
    }
}
