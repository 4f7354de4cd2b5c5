// Stand-in for the Tappx ad SDK's ErrorListener (not in the tree), written from its callers.
package com.tappx.ads;

/** Tells the banner loader's callback that its ad by URL could not be fetched. */
public final class ErrorListener implements AdListener<AdLoaderApi.AdErrorCode> {
    private final BannerLoader owner;

    public ErrorListener(BannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFailed(AdLoaderApi.AdErrorCode error) {
        AdAdapter.AdAdapterCallback listener = BannerLoader.getListener(owner);
        if (listener == null) return;
        switch (error) {
            case NO_FILL:
                listener.onAdError(AdError.NO_FILL);
                break;
            case SERVER_ERROR:
                listener.onAdError(AdError.SERVER_ERROR);
                break;
            case DEVELOPER_ERROR:
                listener.onAdError(AdError.DEVELOPER_ERROR);
                break;
            default:
                listener.onAdError(AdError.NETWORK_ERROR);
        }
    }
}
