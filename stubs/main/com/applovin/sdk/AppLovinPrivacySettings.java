// Part of the AppLovin stand-in (see AppLovinSdk.java): the user's consent, as the app hands it on, is logged.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {
        Log.i("AppLovinSdk", "user consent " + consent);
    }
}
