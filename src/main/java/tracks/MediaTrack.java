package tracks;

/** One track of the recording's output file. */
public interface MediaTrack {
}
