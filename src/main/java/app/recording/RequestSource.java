package app.recording;

import state.TaskState;

/**
 * One source of a recording (the screen encoder, the microphone, the playback capture). requestFor prepares it
 * for a request, retryRequest starts it, initialRequest stops it and waits until it is idle, finalRequest reports
 * its state.
 */
public interface RequestSource {
    TaskState requestFor(EncodeRequest request);

    TaskState retryRequest();

    TaskState initialRequest();

    TaskState finalRequest();
}
