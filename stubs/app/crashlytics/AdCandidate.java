package app.crashlytics;

/** Stand-in for ExoPlayer's DASH BaseUrl as app.core.TaskScheduler mode 4 picks one: an id, a rank (priority) and a weight. */
public final class AdCandidate {
    public final String id;
    public final int rank;
    public final Integer weight;

    public AdCandidate(String id, int rank, Integer weight) {
        this.id = id;
        this.rank = rank;
        this.weight = weight;
    }
}
