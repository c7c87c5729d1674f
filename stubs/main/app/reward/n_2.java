// Stand-in for the Pangle mediation adapter's rewarded ad under its obfuscated name, as the merged Pangle listener
// in app/reward/PangleRewardAdapter.kt reads it: g is the callback Google Mobile Ads handed back once the ad
// loaded (null before).
package app.reward;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class n_2 {
    public MediationRewardedAdCallback g;
}
