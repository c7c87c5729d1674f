// Stand-ins for AppLovin SDK types the merged dispatchers pass on (an ad, a bid token listener, an
// initialization configuration); no AppLovin ad is ever served here.
package com.applovin.sdk

interface AppLovinAd

interface AppLovinBidTokenCollectionListener {
    fun onBidTokenCollected(bidToken: String)
}

class AppLovinSdkInitializationConfiguration(val sdkKey: String)
