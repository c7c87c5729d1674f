// Stand-in for Google Mobile Ads' mediation native adapter type.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
