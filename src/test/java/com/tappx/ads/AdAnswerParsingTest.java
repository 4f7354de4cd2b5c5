package com.tappx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdAnswerParsingTest {
    private final HiltComponent request = new HiltComponent("http://localhost/ad", "{}", null, null);
    private final AdRequestLoader loader = new AdRequestLoader(null, null, null, null, null);
    private final Map<String, String> json = Collections.singletonMap("Content-Type", "application/json; charset=utf-8");

    private RequestQueue<AdOptions> parse(int status, String body) {
        return request.parseNetworkResponse(new HttpResponse(status, json, body.getBytes(StandardCharsets.UTF_8), 0));
    }

    @Test
    public void answersThatHoldNoAdAreNoFillOrServerErrors() {
        RequestQueue<AdOptions> empty = parse(204, "");
        assertFalse(empty.isSuccess());
        assertEquals(AdLoaderApi.AdErrorCode.NO_FILL, loader.toErrorCode(empty.error));

        RequestQueue<AdOptions> broken = parse(200, "<html>maintenance</html>");
        assertEquals(AdResult.ResultType.PARSE_ERROR, broken.error.getError());
        assertEquals(AdLoaderApi.AdErrorCode.SERVER_ERROR, loader.toErrorCode(broken.error));

        // an answer whose only ad is of a kind the SDK doesn't know has no ad either
        assertFalse(parse(200, "{\"ads\":[{\"type\":\"audio\",\"markup\":\"x\"}]}").isSuccess());
    }

    @Test
    public void eachAdKindBecomesItsData() {
        RequestQueue<AdOptions> result = parse(200, "{\"tracker\":\"http://t\",\"ads\":["
                + "{\"type\":\"mraid\",\"markup\":\"<script src='mraid.js'></script>\",\"width\":300,\"height\":250},"
                + "{\"type\":\"url\",\"url\":\"http://a/banner.html\"},"
                + "{\"type\":\"network\",\"id\":\"unit\",\"width\":320,\"height\":50}]}");
        assertTrue(result.isSuccess());
        AdOptions options = result.payload;
        assertEquals("http://t", options.getTracker());
        assertEquals(3, options.getAds().size());
        AdMetrics markup = (AdMetrics) options.getAds().get(0);
        assertTrue(AdMarkupUtils.isMraidMarkup(markup.getPlacementId()));
        assertEquals(300, markup.getWidth());
        assertEquals("http://a/banner.html", ((VideoAsset) options.getAds().get(1)).getUrl());
        assertEquals("unit", ((AdResponse) options.getAds().get(2)).getId());
    }
}
