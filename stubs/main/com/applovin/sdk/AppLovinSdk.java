// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), as the app starts it for mediation: initialization
// completes at once on the main looper; the consent flag is kept.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private final String sdkKey;

    private AppLovinSdk(String sdkKey) { this.sdkKey = sdkKey; }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk(sdkKey);
        return instance;
    }

    public String getSdkKey() { return sdkKey; }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
