package media;

/** Stand-in for ExoPlayer's media-period-id resolution in a composite media source (null if the period is not a child's). */
public interface SessionResolver {
    SessionInfo resolve(SessionInfo sessionInfo);
}
