package app.ads;

/**
 * The file repository type the video list is handed; DefaultConfigMarker is the one there is.
 */
public interface ConfigMarker {
}
