// Stand-in for the Unity Ads GMA (scar) adapter's rewarded ad listener under its obfuscated name: d is the listener
// it tells of an earned reward.
package tc

class i_2(@JvmField val d: RewardListener) {
    fun interface RewardListener {
        fun onUserEarnedReward()
    }
}
