package app.recording;

/** Whether the recorder service has a recording running; current() is the session now in force. */
public final class SessionHolder {
    private volatile boolean recording;

    public SessionHolder current() {
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }
}
