// Stand-in for the Unity Ads GMA (scar) adapter's rewarded ad listener: listener is told of an earned reward.
package rewards

class RewardedAdSession(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onUserEarnedReward()
    }
}
