/*
 * Shared mutable state for native ads: four numbered slots, each a loader, the view it produced
 * and the MaxAd shown. NativeAdListener writes the first and fourth slots and
 * NativeAdCallbackListener the second and third, each destroying a slot's old ad through that
 * slot's loader before replacing it.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdHolder {
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdLoader firstLoader;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdLoader secondLoader;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdLoader thirdLoader;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdLoader fourthLoader;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdView firstView;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdView secondView;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdView thirdView;
    @org.jetbrains.annotations.Nullable()
    public MaxNativeAdView fourthView;
    @org.jetbrains.annotations.Nullable()
    public MaxAd firstAd;
    @org.jetbrains.annotations.Nullable()
    public MaxAd secondAd;
    @org.jetbrains.annotations.Nullable()
    public MaxAd thirdAd;
    @org.jetbrains.annotations.Nullable()
    public MaxAd fourthAd;
    /**
     * Stored as given and may be null; nothing in this class reads it.
     */
    @org.jetbrains.annotations.Nullable()
    public final Context context;
    
    public NativeAdHolder(@org.jetbrains.annotations.Nullable()
    Context context) {
        super();
        this.context = context;
    }
}
