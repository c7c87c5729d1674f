// Stand-in for Google Mobile Ads' AdMob adapter base class (com.google.ads.mediation.AbstractAdViewAdapter).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationNativeAdapter {
}
