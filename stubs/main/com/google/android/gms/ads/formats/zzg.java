// Part of the Google Mobile Ads stand-in: the SDK's obfuscated listener for a custom-format ad click.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbfy;

public interface zzg {
    void zzb(zzbfy ad, String assetName);
}
