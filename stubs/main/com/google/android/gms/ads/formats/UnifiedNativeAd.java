// Stand-in for Google Mobile Ads' legacy unified native ad, under the SDK's obfuscated accessor names that the
// app's mediation glue (ads/AdEventListener.kt) calls: the placeholder ad's assets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.PlaceholderAd;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    private final NativeAd.Image image = new NativeAd.Image();

    public String zzh() { return PlaceholderAd.HEADLINE; }        // headline
    public List<NativeAd.Image> zzk() { return Collections.singletonList(image); } // images
    public String zzf() { return PlaceholderAd.BODY; }            // body
    public NativeAd.Image zzb() { return image; }                 // icon
    public String zzg() { return "Open"; }                        // call to action
    public String zze() { return "Stand-in advertiser"; }         // advertiser
    public Double zzc() { return null; }                          // star rating
    public String zzj() { return null; }                          // store
    public String zzi() { return null; }                          // price
    public Object zzd() { return null; }                          // ad choices
    public Object zza() { return null; }                          // media content
}
