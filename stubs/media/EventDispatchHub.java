package media;

import profile.ProfileRequest;

/** Stand-in for ExoPlayer's composite media source: its two event dispatchers and how it maps a child's period. */
public abstract class EventDispatchHub implements SessionResolver {
    public final MediaEventDispatcher dispatcher;
    public final ProfileRequest profile;

    protected EventDispatchHub(MediaEventDispatcher dispatcher, ProfileRequest profile) {
        this.dispatcher = dispatcher;
        this.profile = profile;
    }

    public MediaEventDispatcher createDispatcher(SessionInfo sessionInfo) {
        return new MediaEventDispatcher(dispatcher.listener, 0, sessionInfo);
    }
}
