// Part of the Google Mobile Ads stand-in: the SDK's obfuscated listener for a loaded custom-format ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbfy;

public interface zzf {
    void zzc(zzbfy ad);
}
