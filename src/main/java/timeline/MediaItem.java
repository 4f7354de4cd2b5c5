package timeline;

/**
 * An entry shown on the images timeline.
 */
public interface MediaItem {
}
