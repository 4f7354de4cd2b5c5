package app.recording;

/** A recording source that loads its capture from the media projection (the playback capture). */
public interface LoadableRequestSource extends RequestSource {
}
