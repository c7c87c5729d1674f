// Stand-in for Google Mobile Ads' mediation native ad mapper: keeps the assets an adapter maps.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;
import java.util.List;

public abstract class UnifiedNativeAdMapper {
    private String headline, body, callToAction, advertiser, store, price;
    private List<NativeAd.Image> images;
    private NativeAd.Image icon;
    private Double starRating;
    private Object adChoicesContent, mediaContent;
    private boolean overrideImpressionRecording, overrideClickHandling;

    public void setHeadline(String value) { headline = value; }
    public String getHeadline() { return headline; }
    public void setImages(List<NativeAd.Image> value) { images = value; }
    public List<NativeAd.Image> getImages() { return images; }
    public void setBody(String value) { body = value; }
    public String getBody() { return body; }
    public void setIcon(NativeAd.Image value) { icon = value; }
    public NativeAd.Image getIcon() { return icon; }
    public void setCallToAction(String value) { callToAction = value; }
    public String getCallToAction() { return callToAction; }
    public void setAdvertiser(String value) { advertiser = value; }
    public String getAdvertiser() { return advertiser; }
    public void setStarRating(Double value) { starRating = value; }
    public Double getStarRating() { return starRating; }
    public void setStore(String value) { store = value; }
    public String getStore() { return store; }
    public void setPrice(String value) { price = value; }
    public String getPrice() { return price; }
    /**
     * These flags are only stored here; in the SDK, true means the adapter records impressions or
     * handles clicks itself, instead of the SDK doing it.
     */
    public void setOverrideImpressionRecording(boolean value) { overrideImpressionRecording = value; }
    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }
    public void setOverrideClickHandling(boolean value) { overrideClickHandling = value; }
    public boolean getOverrideClickHandling() { return overrideClickHandling; }
    /** Obfuscated setter of the ad choices content. */
    public void zzd(Object value) { adChoicesContent = value; }
    /** Obfuscated setter of the media content. */
    public void zze(Object value) { mediaContent = value; }
}
