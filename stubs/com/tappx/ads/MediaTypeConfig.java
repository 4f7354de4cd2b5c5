// Stand-in for the Tappx ad SDK's MediaTypeConfig (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices made for the device's screen: how well a video or companion size fits it, and which
 * companions go with an ad; and the copying of a creative's trackers into the ad.
 */
public class MediaTypeConfig {
    public final Context context;
    public final ScreenMetrics screenMetrics;

    public MediaTypeConfig(Context context, ScreenMetrics screenMetrics) {
        this.context = context;
        this.screenMetrics = screenMetrics;
    }

    /** How far a size is from the screen, in aspect and in area: 0 fits exactly, lower is better. */
    public double getSizeScore(int width, int height) {
        double aspect = Math.max(width, height) / (double) Math.min(width, height);
        double area = width * (double) height;
        double aspectScore = Math.abs(Math.log(aspect / screenMetrics.getAspectRatio()));
        double areaScore = Math.abs(Math.log(area / Math.max(1, screenMetrics.getArea())));
        return 40 * aspectScore + areaScore;
    }

    /**
     * The best-fitting companion with content for the orientation (1 landscape, 2 portrait), or
     * null.
     */
    public CompanionAd selectCompanionAd(ArrayList companions, int orientation) {
        VastCompanionElement best = null;
        double bestScore = Double.POSITIVE_INFINITY;
        for (Object item : companions) {
            VastCompanionElement companion = (VastCompanionElement) item;
            int width = companion.getWidth();
            int height = companion.getHeight();
            if (width <= 0 || height <= 0 || companion.resources.isEmpty()) continue;
            boolean landscape = width >= height;
            if (landscape != (orientation == 1)) continue;
            double score = getSizeScore(width, height);
            if (score < bestScore) {
                bestScore = score;
                best = companion;
            }
        }
        return best != null ? new CompanionAd(best) : null;
    }

    /** Companions with content but no size, shown beside the ad wherever there is room. */
    public static List<CompanionAd> extractExtraCompanions(ArrayList companions) {
        List<CompanionAd> result = new ArrayList<>();
        for (Object item : companions) {
            VastCompanionElement companion = (VastCompanionElement) item;
            if (!companion.resources.isEmpty() && (companion.getWidth() <= 0 || companion.getHeight() <= 0)) {
                result.add(new CompanionAd(companion));
            }
        }
        return result;
    }

    public static void applyLinearTrackers(VastLinearCreative creative, AdData2 adData) {
        adData.addEventTrackers(creative.getTrackingEvents());
        adData.addClickTrackers(creative.getClickTrackers());
        if (adData.getDurationText() == null) adData.setDurationText(creative.getDuration());
        if (adData.getSkipOffsetText() == null) adData.setSkipOffsetText(creative.getSkipOffset());
    }

    /** The ad's extensions: an ad id in a "tappx" extension. */
    public static void applyAdExtensions(VastAdContent content, AdData2 adData) {
        for (org.w3c.dom.Node extension : content.getExtensions()) {
            if ("tappx".equals(XmlUtils.getAttribute(extension, "type"))) {
                String id = XmlUtils.getText(XmlUtils.getFirstChild(extension, "AdId"));
                if (id != null) adData.setId(id);
            }
        }
    }
}
