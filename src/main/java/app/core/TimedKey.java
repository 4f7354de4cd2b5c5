/*
 * Pairs an int id with a long timestamp; the one-argument constructor sets the timestamp to 0.
 */
package app.core;

public final class TimedKey {
    public final long timestamp;
    public final int id;

    public TimedKey(int i) {
        this(i, 0L);
    }

    public TimedKey(int i, long j) {
        this.id = i;
        this.timestamp = j;
    }
}
