package app.image;

/**
 * One image request run on the loader's executor. PriorityFutureTask orders queued requests by
 * priority (a 1-based enum value, higher first), then by sequence (earlier first).
 */
public abstract class ImageRequestTask implements Runnable {
    public final int priority;
    public final int sequence;

    public ImageRequestTask(int priority, int sequence) {
        this.priority = priority;
        this.sequence = sequence;
    }
}
