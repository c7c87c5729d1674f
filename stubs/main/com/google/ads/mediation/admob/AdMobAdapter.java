// Stand-in for the AdMob mediation adapter class, used as the key of AdMob's network extras on a request.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
