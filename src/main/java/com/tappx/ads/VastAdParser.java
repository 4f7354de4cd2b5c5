/*
 * Turns VAST XML into one playable AdData2. parseAd walks the Ad elements in order and returns the
 * first that yields a result: an InLine ad gives the best-fitting supported media file of its
 * first usable creative plus its trackers, companions and extensions, while a Wrapper ad has its
 * VASTAdTagURI fetched and parsed recursively, then adds its own trackers and companions to the
 * inner result. Failures are reported through VastErrorTracker with a code chosen by the kind of
 * failure.
 */
package com.tappx.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Parses a VAST document into AdData2 and follows Wrapper ads to their redirected VAST
 * responses. redirectCount lives on this instance, so all levels of one wrapper chain share the
 * same maxRedirects budget.
 */
public final class VastAdParser extends MediaTypeConfig {
    public final SupportedVideoTypes config;
    /**
     * With the default 5, five wrapper fetches are allowed; a sixth nested wrapper is not fetched
     * and its ad is skipped with no error report.
     */
    public int maxRedirects = 5;
    /**
     * Raised before the connection opens, so a fetch that fails still uses up one allowed
     * redirect.
     */
    public int redirectCount;

    public VastAdParser(Context context, ScreenMetrics screenMetrics, SupportedVideoTypes config) {
        super(context, screenMetrics);
        this.config = config;
    }

    /**
     * Returns null when nothing usable is found. errorTrackers is the caller's list and is
     * changed: an accepted InLine ad appends its own error trackers to it, while wrapper levels
     * pass a copy inward.
     */
    public final AdData2 parseAd(String xml, ArrayList errorTrackers) {
        Context context = this.context;
        VastXmlDocument document = new VastXmlDocument();
        try {
            document.parse(xml);
        } catch (Exception e) {
            // A document that cannot be parsed is reported as XML_PARSING_ERROR to the trackers
            // inherited from outer wrappers, since none of its own could be read.
            Logger2.logError("Parse failed", e);
            VastErrorTracker.trackError(errorTrackers, VastErrorCode.XML_PARSING_ERROR, null, null, context);
            return null;
        }
        List<VastAdElement> ads = document.getAds();
        // An empty document with an error URL reports only to that URL: NO_AD_AFTER_WRAPPER once
        // redirectCount is above zero, else UNDEFINED_ERROR. With no ads and no error URL the loop
        // runs zero times and null returns silently.
        if (ads.isEmpty() && document.getErrorUrl() != null) {
            VastErrorTracker.trackError(Collections.singletonList(document.getErrorUrl()),
                    this.redirectCount > 0 ? VastErrorCode.NO_AD_AFTER_WRAPPER : VastErrorCode.UNDEFINED_ERROR,
                    null, null, context);
            return null;
        }
        // Set when an InLine ad resolves to an empty media URL; it matters only if no later ad
        // succeeds.
        boolean emptyMediaUrl = false;
        for (VastAdElement ad : ads) {
            // Only ads without a sequence number or with a sequence below 2 are considered
            String sequence = XmlUtils.getAttribute(ad.node, "sequence");
            boolean validSequence;
            if (!TextUtils.isEmpty(sequence)) {
                try {
                    validSequence = Integer.parseInt(sequence) < 2;
                } catch (NumberFormatException e) {
                    // A non-numeric sequence such as "abc" counts as valid, like a missing one;
                    // "0" or "1" are kept and "2" or more are skipped.
                    validSequence = true;
                }
            } else {
                validSequence = true;
            }
            if (!validSequence) {
                continue;
            }
            AdData2 adData = null;
            Node adNode = ad.node;
            Node inLineNode = XmlUtils.getFirstChild(adNode, "InLine");
            VastAdContent inLine = inLineNode != null ? new VastAdContent(inLineNode) : null;
            if (inLine != null) {
                for (VastLinearCreative creative : (ArrayList<VastLinearCreative>) inLine.getCreatives()) {
                    // Iterating a copy lets unsupported files be removed during the loop without
                    // touching the creative's own list.
                    Iterator iterator = new ArrayList<>(creative.getMediaFiles()).iterator();
                    double bestScore = Double.POSITIVE_INFINITY;
                    String bestMediaUrl = null;
                    while (iterator.hasNext()) {
                        VastMediaFile mediaFile = (VastMediaFile) iterator.next();
                        String type = XmlUtils.getAttribute(mediaFile.node, "type");
                        Node mediaNode = mediaFile.node;
                        String mediaUrl = XmlUtils.getText(mediaNode);
                        // A file needs a supported MIME type and URL text; files that pass but
                        // lack a positive width and height are kept yet never scored.
                        if (SupportedVideoTypes.mimeTypes.contains(type) && mediaUrl != null) {
                            Integer width = XmlUtils.getIntAttribute(mediaNode, "width");
                            Integer height = XmlUtils.getIntAttribute(mediaNode, "height");
                            if (width != null && width.intValue() > 0 && height != null && height.intValue() > 0) {
                                // The media file with the lowest score fits the screen best
                                double score = this.config.getSizeScore(width, height);
                                // Strict less-than keeps the earlier file on ties: scores 0.4,
                                // 0.2, 0.2 select the second file.
                                if (score < bestScore) {
                                    bestScore = score;
                                    bestMediaUrl = mediaUrl;
                                }
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                    if (bestMediaUrl == null) {
                        continue;
                    }
                    adData = new AdData2();
                    adData.addImpressionTrackers(inLine.getImpressionTrackers());
                    MediaTypeConfig.applyLinearTrackers(creative, adData);
                    adData.setClickThroughUrl(creative.getClickThroughUrl());
                    adData.setMediaUrl(bestMediaUrl);
                    ArrayList companionAds = inLine.getCompanionAds();
                    adData.setCompanionAds(this.config.selectCompanionAd(companionAds, 1),
                            this.config.selectCompanionAd(companionAds, 2));
                    adData.setExtraCompanions(MediaTypeConfig.extractExtraCompanions(companionAds));
                    // Appending to the caller's list before attaching it gives the ad this
                    // InLine's error trackers and those of every outer wrapper.
                    errorTrackers.addAll(inLine.getErrorTrackers());
                    adData.addErrorTrackers(errorTrackers);
                    MediaTypeConfig.applyAdExtensions(inLine, adData);
                    break;
                }
            }
            if (adData != null && adData.getMediaUrl().isEmpty()) {
                emptyMediaUrl = true;
                continue;
            }
            if (adData != null) {
                return adData;
            }
            Node wrapperNode = XmlUtils.getFirstChild(adNode, "Wrapper");
            VastAdContent wrapper = wrapperNode != null ? new VastAdContent(wrapperNode) : null;
            AdData2 wrappedAdData = null;
            if (wrapper != null) {
                // The copy adds this wrapper's error trackers for the inner levels without
                // changing the caller's list, so a failure deeper in the chain also reaches this
                // wrapper's trackers.
                ArrayList wrapperErrorTrackers = new ArrayList<>(errorTrackers);
                wrapperErrorTrackers.addAll(wrapper.getErrorTrackers());
                String adTagUri = XmlUtils.getText(XmlUtils.getFirstChild((Node) wrapper.node, "VASTAdTagURI"));
                String redirectXml = null;
                // Without a VASTAdTagURI, or once the redirect budget is spent, nothing is fetched
                // and the loop moves on to the next ad without a report.
                if (adTagUri != null) {
                    try {
                        // Wrapper chains are followed up to maxRedirects times
                        if (this.redirectCount < this.maxRedirects) {
                            this.redirectCount++;
                            HttpURLConnection connection = null;
                            InputStream stream = null;
                            String response;
                            try {
                                connection = HttpConnections.open(adTagUri);
                                stream = new BufferedInputStream(connection.getInputStream());
                                response = ParseUtils.readStream(stream);
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (connection != null) {
                                    connection.disconnect();
                                }
                            }
                            redirectXml = response;
                        }
                    } catch (Exception e) {
                        // Every exception while fetching is reported as WRAPPER_TIMEOUT, provided
                        // there are trackers to notify, and the ad is then passed over.
                        Logger2.logError("Invalid redirect", e);
                        if (!wrapperErrorTrackers.isEmpty()) {
                            VastErrorTracker.trackError(wrapperErrorTrackers, VastErrorCode.WRAPPER_TIMEOUT, null, null, context);
                        }
                    }
                }
                if (redirectXml != null) {
                    wrappedAdData = parseAd(redirectXml, wrapperErrorTrackers);
                    if (wrappedAdData != null) {
                        // The wrapper's impression trackers and the linear trackers of all its
                        // creatives are added to the inner ad's, so each level of the chain is
                        // tracked.
                        wrappedAdData.addImpressionTrackers(wrapper.getImpressionTrackers());
                        for (VastLinearCreative creative : (ArrayList<VastLinearCreative>) wrapper.getCreatives()) {
                            MediaTypeConfig.applyLinearTrackers(creative, wrappedAdData);
                        }
                        MediaTypeConfig.applyAdExtensions(wrapper, wrappedAdData);
                        ArrayList companionAds = wrapper.getCompanionAds();
                        // Wrapper companions fill the slots only when the inner ad has none;
                        // otherwise they contribute only trackers below.
                        if (!wrappedAdData.hasCompanionAd()) {
                            wrappedAdData.setCompanionAds(selectCompanionAd(companionAds, 1), selectCompanionAd(companionAds, 2));
                        } else {
                            CompanionAd secondCompanion = wrappedAdData.getCompanionAd(2);
                            CompanionAd firstCompanion = wrappedAdData.getCompanionAd(1);
                            // Trackers are merged only when both slots are filled; then each
                            // wrapper companion with no static, HTML or iframe resource adds its
                            // click and view trackers to both.
                            if (secondCompanion != null && firstCompanion != null) {
                                for (VastCompanionElement companion : (ArrayList<VastCompanionElement>) companionAds) {
                                    CompanionResources resources = companion.resources;
                                    // Companions without any resource only add their trackers
                                    if (TextUtils.isEmpty(resources.getStaticResource())
                                            && TextUtils.isEmpty(resources.getHtmlResource())
                                            && TextUtils.isEmpty(resources.getIFrameResource())) {
                                        secondCompanion.addClickTrackers(companion.getClickTrackers());
                                        secondCompanion.addViewTrackers(companion.getViewTrackers());
                                        firstCompanion.addClickTrackers(companion.getClickTrackers());
                                        firstCompanion.addViewTrackers(companion.getViewTrackers());
                                    }
                                }
                            }
                        }
                        if (wrappedAdData.getExtraCompanions().isEmpty()) {
                            wrappedAdData.setExtraCompanions(MediaTypeConfig.extractExtraCompanions(companionAds));
                        }
                    }
                }
            }
            if (wrappedAdData != null) {
                return wrappedAdData;
            }
        }
        // When every ad failed and one had an empty media URL, the error goes to errorTrackers,
        // which by now also holds that InLine's own error trackers.
        if (emptyMediaUrl) {
            VastErrorTracker.trackError(errorTrackers, VastErrorCode.XML_PARSING_ERROR, null, null, context);
            return null;
        }
        // Other failures, such as only skipped sequences or unfetched wrappers, return null
        // without a report.
        return null;
    }
}
