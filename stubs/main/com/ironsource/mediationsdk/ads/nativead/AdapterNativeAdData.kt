// Stand-in for IronSource's adapter native ad data, as app/color/DelegatingRunnable.kt (kind 27) passes it on.
package com.ironsource.mediationsdk.ads.nativead

abstract class AdapterNativeAdData
