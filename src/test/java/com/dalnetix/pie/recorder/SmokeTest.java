/*
 * Checks that the test environment loads the app's resources by reading the app name string
 * through the Robolectric application context.
 */
package com.dalnetix.pie.recorder;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appName() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        assertEquals("Security", c.getString(R.string.app_name));
    }
}
