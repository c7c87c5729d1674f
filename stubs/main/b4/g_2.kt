// Stand-in for openai-kotlin's file upload and file source under their shared obfuscated name (FileUpload:
// c = purpose, d = file; FileSource: c = name, d = the okio Source), as the merged multipart builder
// (app/async2/DispatchLambda.kt kinds 3 and 5) reads them. R8 merged into it the Pangle adapter's reward item
// (kind 27: c = the listener, d = Pangle's PAGRewardItem), which app/reward/PangleRewardAdapter.kt builds.
package b4

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.android.gms.ads.rewarded.RewardItem

class g_2(@JvmField val c: Any?, @JvmField val d: Any?) : RewardItem {
    constructor(kind: Int, c: Any?, d: Any?) : this(c, d)

    override val amount: Int get() = (d as PAGRewardItem).rewardAmount
    override val type: String get() = (d as PAGRewardItem).rewardName
}
