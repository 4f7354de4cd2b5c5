package media;

/** Stand-in for ExoPlayer's MediaLoadData: the fields app.core.TaskScheduler copies. */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    /**
     * Typed as any Object here, where ExoPlayer uses a Format.
     */
    public final Object trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public MediaLoadData(int dataType, int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
