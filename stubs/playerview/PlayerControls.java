// Stand-in for the player library's track-settings menu (not served), under the shortened names the
// app's merged click listener (app.ui2.ClickDispatcher, kinds 6 to 8) calls; the stand-in player view
// (com.gowtham.custom.utils.CustomPlayerView) has no track menu, so nothing makes these.
package playerview;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

/** The controls' track menu: the player (trackSelector), the menu window and its rows. */
public class PlayerControls {
    public Object trackSelector;
    public Resources resources;
    public final TrackNames trackNames = new TrackNames();
    public PopupWindow dialog;
    public View anchorView;
    public int autoIndex;
    public int offIndex = 1;
    public int selectedIndex = -1;

    /** The menu rows' descriptions, by track type. */
    public static class TrackNames {
        public final String[] descriptions = new String[4];
    }

    public void selectTrack(int index, View anchor) {
        selectedIndex = index;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
