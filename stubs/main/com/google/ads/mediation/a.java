// Stand-in for the AdMob adapter's obfuscated native ad mapper (com.google.ads.mediation.a).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a extends UnifiedNativeAdMapper {
}
