// Stand-in for IronSource's adapter native ad view binder, as app/color/DelegatingRunnable.kt (kind 27) passes it on.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

abstract class AdapterNativeAdViewBinder
