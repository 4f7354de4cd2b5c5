package app.ads;

/**
 * The file repository handed to the video list view model.
 */
public interface ConfigMarker {
}
