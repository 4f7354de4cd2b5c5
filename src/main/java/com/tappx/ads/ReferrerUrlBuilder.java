/*
 * Turns an install referrer value into a colon-separated tracking string. The referrer is cut
 * after "referrer=", URL-decoded, and split into key=value pairs. Three keys are kept: tappxs,
 * tappxp and ord. If any of them is absent, the result is null. Otherwise the three values are
 * joined with the configured source, campaign and a timestamp.
 */
package com.tappx.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ReferrerUrlBuilder {
    private final ReferrerConfig.ReferrerConfigProvider provider;
    private final TimestampProvider helper;

    public ReferrerUrlBuilder(Context context, ReferrerConfig.ReferrerConfigProvider provider, TimestampProvider helper) {
        this.provider = provider;
        this.helper = helper;
    }

    /**
     * Returns null for a null response, a null value, or a referrer missing any of the three keys;
     * otherwise it returns the built string.
     */
    @Nullable
    public String buildUrl(NamedValue response, boolean refactor) {
        if (response == null) {
            return null;
        }

        String referrer = response.getValue();
        if (referrer == null) {
            return null;
        }

        ReferrerParams referrerData = parseReferrer(referrer);

        // Return immediately if any of these is not present
        if (referrerData == null
                || referrerData.source == null
                || referrerData.publisher == null
                || referrerData.order == null) {
            return null;
        }

        return buildTrackingString(referrerData, refactor);
    }

    @Nullable
    private ReferrerParams parseReferrer(String p) {
        if (p == null || p.isEmpty()) {
            return null;
        }

        // The prefix is stripped wherever "referrer=" first appears, including at index 0.
        int refIndex = p.indexOf("referrer=");
        if (refIndex >= 0) {
            // 9 is the length of "referrer=". Everything before the first occurrence is dropped;
            // pairs after it are kept.
            p = p.substring(refIndex + 9);
        }

        String[] params;
        try {
            // Decoding comes before splitting, so encoded "%26" separators become real pairs. A
            // malformed percent escape makes URLDecoder throw IllegalArgumentException, which is
            // not caught here and reaches the caller of buildUrl.
            String encoded = URLDecoder.decode(p, "UTF-8");
            params = encoded.split("&");
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        ReferrerParams referrerParams = new ReferrerParams();
        for (String param : params) {
            // Keys are compared ignoring case, and a later duplicate overwrites an earlier one.
            // "ord=1=2" keeps only "1", and "ord=" splits to one element and is skipped.
            String[] namedValue = param.split("=");
            if (namedValue.length > 1) {
                if ("tappxs".equalsIgnoreCase(namedValue[0])) {
                    referrerParams.source = namedValue[1];
                } else if ("tappxp".equalsIgnoreCase(namedValue[0])) {
                    referrerParams.publisher = namedValue[1];
                } else if ("ord".equalsIgnoreCase(namedValue[0])) {
                    referrerParams.order = namedValue[1];
                }
            }
        }

        return referrerParams;
    }

    /**
     * Example with refactor true, timestamp T, config source " S ", values A, B, C and a null
     * campaign: "3:T:2:Native:S:unspecified:A:B::C:".
     */
    private String buildTrackingString(ReferrerParams referrerData, boolean refactor) {

        ReferrerConfig config = this.provider.getConfig();
        String campaign = "";
        try {
            // A null campaign becomes empty, so the string then ends with a colon.
            campaign = config.campaign == null ? "" : config.campaign;
        } catch (Exception ignored) {
            // Ignored
        }
        // refactor picks getTimestamp, and false picks deviceTimestamp. Source, publisher and
        // order values are trimmed one by one; the campaign is not, apart from the final trim of
        // the whole string.
        return new StringBuilder("3:")
                .append(refactor
                        ? helper.getTimestamp()
                        : helper.deviceTimestamp())
                .append(":2:")
                .append("Native:")
                .append(config.source.trim())
                .append(":")
                .append("unspecified:")
                .append(referrerData.source.trim())
                .append(":")
                .append(referrerData.publisher.trim())
                .append("::")
                .append(referrerData.order.trim())
                .append(":")
                .append(campaign)
                .toString()
                .trim();
    }
}
