/*
 * Runs SliderActivity and moves the main looper's clock forward by hand to watch its timed steps:
 * the dialog's switch flips, then the activity finishes.
 */
package app.eula;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.widget.SwitchCompat;
import com.dalnetix.pie.recorder.R;
import com.dalnetix.pie.recorder.activities.SliderActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The draw-over-apps guide: its switch flips every 500 ms and the guide closes after 2.5 s. */
@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {
    @Test
    public void sliderGuideFlipsItsSwitchAndCloses() {
        Activity a = Robolectric.buildActivity(SliderActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SwitchCompat toggle = (SwitchCompat) ShadowDialog.getLatestDialog().findViewById(R.id.switchOverlay);
        boolean before = toggle.isChecked();
        // 600 ms covers one 500 ms flip but not a second, so the switch must be the opposite of
        // its starting state.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(before != toggle.isChecked());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }
}
