// Part of the Google Mobile Ads stand-in: the SDK's obfuscated listener for a loaded unified native ad.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
