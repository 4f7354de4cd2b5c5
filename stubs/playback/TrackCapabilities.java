// Stand-in for the player library's track-settings menu (not served), under the shortened names the
// app's merged click listener (app.ui2.ClickDispatcher, kinds 6 to 8) calls; the stand-in player view
// (com.gowtham.custom.utils.CustomPlayerView) has no track menu, so nothing makes these.
package playback;

/** Whether the player offers a command (29: set the track-selection parameters). */
public interface TrackCapabilities {
    boolean isCommandAvailable(int command);
}
