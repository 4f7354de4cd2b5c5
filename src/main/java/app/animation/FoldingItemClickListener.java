package app.animation;

/**
 * The listener a FoldingTabBar tells about a picked item. ItemClickListener (kind 0) dispatches the item to the
 * recorder through the ServiceCallback that is set as this listener.
 */
public interface FoldingItemClickListener {
}
