// Stand-in for the player library's track-settings menu (not served), under the shortened names the
// app's merged click listener (app.ui2.ClickDispatcher, kinds 6 to 8) calls; the stand-in player view
// (com.gowtham.custom.utils.CustomPlayerView) has no track menu, so nothing makes these.
package playerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the track menu. */
public class TrackViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControls controls;

    public TrackViewHolder(View row, PlayerControls controls) {
        super(row);
        this.controls = controls;
    }
}
