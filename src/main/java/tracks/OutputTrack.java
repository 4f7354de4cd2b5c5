package tracks;

/** A track of the file being written, finished when the recording stops. */
public interface OutputTrack extends MediaTrack {
}
