// Stand-in for the Tappx SDK's rewarded-video network base (not in the tree), written from BannerAdapter2 and AdLoaderImpl.
package com.tappx.ads;

import android.content.Context;

/** Loads one kind of rewarded ad data and shows it; its factory says which data it takes. */
public abstract class AdNetwork<T extends AdData> {
    private final RequestContext requestContext = new RequestContext();
    protected PendingRequestListener pendingListener;

    public AdNetwork(AdConfig config) {
    }

    public interface AdNetworkFactory<T extends AdData> {
        AdNetwork<T> create();

        boolean canHandle(AdData data);
    }

    /** What the network knows of the ad that it loads. */
    public static final class RequestContext {
        private AdData adInfo;

        public void setAdInfo(AdData adInfo) {
            this.adInfo = adInfo;
        }
    }

    public abstract void load(Context context, TaskListener listener, T data);

    public abstract void show(PendingRequestListener listener);

    public void release() {
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public AdData getAdData() {
        return requestContext.adInfo;
    }
}
