package app.model;

/**
 * Base of the entries the video list shows.
 */
public abstract class FileEntry {
}
