package tracks;

/** A track that takes the audio encoder's samples. */
public interface AudioTrack extends MediaTrack {
}
