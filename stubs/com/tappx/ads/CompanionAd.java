// Stand-in for the Tappx ad SDK's CompanionAd (not in the tree), written from its callers.
package com.tappx.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** A companion chosen for the ad: its size, content, click-through and trackers. */
public class CompanionAd {
    public final int width;
    public final int height;
    public final CompanionResources resources;
    public final String clickThroughUrl;
    private final List<String> clickTrackers = new ArrayList<>();
    private final List<String> viewTrackers = new ArrayList<>();

    public CompanionAd(VastCompanionElement element) {
        this.width = element.getWidth();
        this.height = element.getHeight();
        this.resources = element.resources;
        this.clickThroughUrl = element.getClickThroughUrl();
        clickTrackers.addAll(element.getClickTrackers());
        viewTrackers.addAll(element.getViewTrackers());
    }

    public void addClickTrackers(List<String> trackers) {
        clickTrackers.addAll(trackers);
    }

    public void addViewTrackers(List<String> trackers) {
        viewTrackers.addAll(trackers);
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public List<String> getViewTrackers() {
        return viewTrackers;
    }

    /** Shows the companion as an end card in the container (its HTML, or its image or iframe URL) and sends its view pixels. */
    public void show(Context context, ViewGroup container) {
        String html = resources.getHtmlResource();
        if (html == null && resources.getStaticResource() != null) {
            html = "<img src=\"" + resources.getStaticResource() + "\" style=\"width:100%\">";
        } else if (html == null && resources.getIFrameResource() != null) {
            html = "<iframe src=\"" + resources.getIFrameResource() + "\" style=\"width:100%;height:100%;border:0\"></iframe>";
        }
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
        container.removeAllViews();
        container.addView(webView);
        for (String url : viewTrackers) {
            CallbackHelper.track(context, url, null, null);
        }
    }
}
