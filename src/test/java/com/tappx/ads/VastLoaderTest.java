package com.tappx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.tappx.standin.LoopbackAdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VastLoaderTest {
    private LoopbackAdServer server;
    // held like VastPlayerController holds it: the parse task keeps its listener only weakly
    private final VastLoader loader = new VastLoader();

    @Before
    public void setUp() throws Exception {
        server = new LoopbackAdServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aVastAdIsReadyOnceItsVideoIsDownloaded() {
        Application app = RuntimeEnvironment.getApplication();
        AdMarkup markup = new AdMarkup("<VAST version=\"3.0\"><Ad><Wrapper><AdSystem>w</AdSystem>"
                + "<VASTAdTagURI>" + server.getEndpoint() + "vast</VASTAdTagURI></Wrapper></Ad></VAST>");
        List<AdData2> loaded = new ArrayList<>();
        assertTrue(VideoStorage.isAvailable(app));
        loader.load(markup, loaded::add, app);

        long end = System.currentTimeMillis() + 15000;
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertEquals(1, loaded.size());
        assertNotNull(loaded.get(0));
        assertEquals(server.getEndpoint() + "video.mp4", loaded.get(0).getMediaUrl());
        File video = VideoStorage.getFile(loaded.get(0).getMediaUrl());
        assertTrue(video.exists());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /video.mp4")));
    }
}
