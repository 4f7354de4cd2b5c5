/*
 * Wraps Android audio-capture and TLS calls in static helpers so callers reach them through one
 * class. The capture helpers start an AudioPlaybackCaptureConfiguration.Builder from a
 * MediaProjection and add matching usages. Each add method returns the same builder it was given,
 * so the calls can be chained.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {

    /**
     * Capture matches only the usages added to the builder, so each helper widens what is captured
     * by one usage.
     */
    public static AudioPlaybackCaptureConfiguration.Builder addMediaUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
    }

    public static AudioPlaybackCaptureConfiguration.Builder addGameUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
    }

    public static AudioPlaybackCaptureConfiguration.Builder addUnknownUsage(AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
    }

    /**
     * Turns on TLS session tickets for this socket through the platform SSLSockets helper.
     */
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void noop() {
    }

    public static AudioPlaybackCaptureConfiguration.Builder createCaptureBuilder(MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
