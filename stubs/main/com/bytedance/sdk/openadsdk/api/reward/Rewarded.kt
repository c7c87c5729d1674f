// Stand-in for the Pangle SDK's rewarded ad listener and reward item (com.pangle.global:pag-sdk, not served): the
// members the Pangle mediation code calls. No Pangle ad is served.
package com.bytedance.sdk.openadsdk.api.reward

class PAGRewardItem(val rewardAmount: Int, val rewardName: String)

interface PAGRewardedAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
    fun onUserEarnedReward(rewardItem: PAGRewardItem)
    fun onUserEarnedRewardFail(code: Int, message: String?)
}
