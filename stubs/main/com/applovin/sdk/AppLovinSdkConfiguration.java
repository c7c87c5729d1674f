// Part of the AppLovin stand-in (see AppLovinSdk.java).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
