// Stand-in for Google Mobile Ads' mediation callback of a rewarded ad: what an adapter reports of the ad it shows.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.rewarded.RewardItem

interface MediationRewardedAdCallback {
    fun onAdOpened()
    fun onAdClosed()
    fun reportAdImpression()
    fun reportAdClicked()
    fun onUserEarnedReward(rewardItem: RewardItem)
}
