// Stand-in for the Unity Ads SDK entry point: only the show-completion states that merged code names.
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
