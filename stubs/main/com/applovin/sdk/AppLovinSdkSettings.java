// Part of the AppLovin stand-in (see AppLovinSdk.java).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {}
}
