package media;

/**
 * Implementers get projection start and stop plus recording pause and resume notifications, with
 * no arguments.
 */
public interface MediaCallback {
    void onMediaProjectionStart();

    void onMediaProjectionStop();

    void recordingPaused();

    void recordingResumed();
}
