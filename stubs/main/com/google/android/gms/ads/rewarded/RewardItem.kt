// Stand-in for Google Mobile Ads' reward item (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
