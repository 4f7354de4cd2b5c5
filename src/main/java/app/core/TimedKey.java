package app.core;

public final class TimedKey {
    public final long get;
    public final int set;

    /**
     * The time defaults to 0 when only the int is given.
     */
    public TimedKey(int i) {
        this(i, 0L);
    }

    public TimedKey(int i, long j) {
        this.set = i;
        this.get = j;
    }
}
