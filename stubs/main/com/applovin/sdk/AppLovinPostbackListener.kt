// Stand-in for AppLovin's postback listener, as app/color/DelegatingRunnable.kt (kind 13) passes it on.
package com.applovin.sdk

interface AppLovinPostbackListener
