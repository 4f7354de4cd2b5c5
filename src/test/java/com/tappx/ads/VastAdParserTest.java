/*
 * Checks VastAdParser against the loopback ad server: wrapper() builds a VAST 3.0 wrapper whose ad
 * tag URI points at the server, and the parser is expected to fetch it, reach the inline ad and
 * keep the wrapper's own trackers beside the inline ones. setUp gives each test a new server and
 * parser, and tearDown stops the server, so every test starts from an empty request log.
 */
package com.tappx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tappx.standin.LoopbackAdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VastAdParserTest {
    /**
     * The request log of this server is what the tests count fetches against.
     */
    private LoopbackAdServer server;
    private VastAdParser parser;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackAdServer();
        Application app = RuntimeEnvironment.getApplication();
        ScreenMetrics screen = new ScreenMetrics(app);
        // The parser and SupportedVideoTypes share the same application and screen metrics, and
        // the media type support is what decides which file counts as playable.
        parser = new VastAdParser(app, screen, new SupportedVideoTypes(app, screen));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The tag URI sits in CDATA so characters in it need no escaping; the wrapper's impression and
     * start trackers use the .invalid domain, so they stay distinguishable from the server's own
     * trackers in the merged lists.
     */
    private String wrapper(String tagUri) {
        return "<VAST version=\"3.0\"><Ad id=\"w\"><Wrapper><AdSystem>w</AdSystem>"
                + "<Impression>http://tracker.invalid/wrapper-impression</Impression>"
                + "<VASTAdTagURI><![CDATA[" + tagUri + "]]></VASTAdTagURI>"
                + "<Creatives><Creative><Linear><TrackingEvents>"
                + "<Tracking event=\"start\">http://tracker.invalid/wrapper-start</Tracking>"
                + "</TrackingEvents></Linear></Creative></Creatives></Wrapper></Ad></VAST>";
    }

    @Test
    public void wrapperIsFollowedToItsInlineAdAndItsTrackersAreKept() {
        AdData2 ad = parser.parseAd(wrapper(server.getEndpoint() + "vast"), new ArrayList<>());

        // the supported mp4 file is chosen over the webm one
        assertEquals(server.getEndpoint() + "video.mp4", ad.getMediaUrl());
        assertEquals(server.getEndpoint() + "click", ad.getClickThroughUrl());
        assertEquals("00:00:10", ad.getDurationText());
        assertTrue(ad.getImpressionTrackers().contains(server.getEndpoint() + "impression"));
        assertTrue(ad.getImpressionTrackers().contains("http://tracker.invalid/wrapper-impression"));
        // The count is exact, so a start tracker added twice while merging would fail here.
        assertEquals(1, ad.getEventTrackers("start").size());
        // The [ERROR_CODE] macro is expected to be kept unexpanded in the stored error tracker.
        assertTrue(ad.getErrorTrackers().contains(server.getEndpoint() + "error?code=[ERROR_CODE]"));
        // One request: only the wrapper's tag URI is fetched; the media, click and tracker URLs
        // are not requested while parsing.
        assertEquals(1, server.getRequests().size());
    }

    @Test
    public void wrappersBeyondTheRedirectLimitGiveNoAd() {
        // With a limit of 0 the parser may follow no wrapper at all.
        parser.maxRedirects = 0;
        assertNull(parser.parseAd(wrapper(server.getEndpoint() + "vast"), new ArrayList<>()));
        // The limit is applied before fetching, so the server sees no request.
        assertTrue(server.getRequests().isEmpty());
    }

    @Test
    public void aDocumentThatIsNotVastGivesNoAd() {
        // Input without a VAST root gives null rather than an exception.
        assertNull(parser.parseAd("<html>not vast</html>", new ArrayList<>()));
    }
}
