// Stand-in for the player library's track-settings menu (not served), under the shortened names the
// app's merged click listener (app.ui2.ClickDispatcher, kinds 6 to 8) calls; the stand-in player view
// (com.gowtham.custom.utils.CustomPlayerView) has no track menu, so nothing makes these.
package trackselection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TrackParametersBuilder {
    final Set<Integer> disabledTrackTypes = new HashSet<>();
    final Map<Integer, Integer> overrides = new HashMap<>();
    public int ignoredSelectionFlags;

    public TrackParametersBuilder(TrackParameters from) {
        if (from != null) {
            disabledTrackTypes.addAll(from.disabledTrackTypes);
            overrides.putAll(from.overrides);
            ignoredSelectionFlags = from.ignoredSelectionFlags;
        }
    }

    public TrackParametersBuilder clearOverridesOfType(int trackType) {
        overrides.remove(trackType);
        return this;
    }

    public TrackParametersBuilder enableTrackType(int trackType) {
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
