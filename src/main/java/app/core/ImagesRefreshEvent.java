package app.core;

/**
 * Posted on the EventBus after a screenshot is saved, so the images tab reloads its folder.
 */
public final class ImagesRefreshEvent {
}
