package tracks;

/** A track that takes the video encoder's samples. */
public interface VideoTrack extends MediaTrack {
}
