// Stand-in for the player library's track-settings menu (not served), under the shortened names the
// app's merged click listener (app.ui2.ClickDispatcher, kinds 6 to 8) calls; the stand-in player view
// (com.gowtham.custom.utils.CustomPlayerView) has no track menu, so nothing makes these.
package trackselection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which track types are off, the chosen track of a type (overrides) and the selection flags ignored. */
public class TrackParameters {
    public final Set<Integer> disabledTrackTypes;
    public final Map<Integer, Integer> overrides;
    public final int ignoredSelectionFlags;

    public TrackParameters(TrackParametersBuilder builder) {
        this.disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        this.overrides = new HashMap<>(builder.overrides);
        this.ignoredSelectionFlags = builder.ignoredSelectionFlags;
    }
}
