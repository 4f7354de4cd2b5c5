package sink;

/**
 * Where the encoders' samples go. Writers take {@link #lock} while they hand a sample on, so a holder of the
 * lock (a stop in progress) keeps samples out until it lets go.
 */
public class OutputSink {
    public final Object lock = new Object();
}
