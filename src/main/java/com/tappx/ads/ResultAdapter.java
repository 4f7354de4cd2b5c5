/*
 * Casts a response body to AdMetrics and passes it to the BannerLoader's static deliverResponse
 * and then deliverError, in that order, before logging.
 */
package com.tappx.ads;

public final class ResultAdapter implements ResponseDelegate {
    public final BannerLoader owner;

    public ResultAdapter(BannerLoader bannerLoader) {
        this.owner = bannerLoader;
    }

    @Override
    public final void handleResult(Object body) {
        AdMetrics data = (AdMetrics) body;
        BannerLoader owner = this.owner;
        BannerLoader.deliverResponse(owner, data);
        BannerLoader.deliverError(owner, data);
        Logger2.d("hxsTS1PgJe7SvMvbIVXAleqYGWt1TgQOogRt9pTwP9Y");
    }
}
