/*
 * Application startup fills the shared AdConfig with ad unit string resource ids and a tag, then
 * runs the app initializer and stores a FirebaseAnalytics instance in the analytics holder.
 */
package app.ads;

import android.app.Application;

import com.alroren.plantidentifier.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.consent.AnalyticsHolder;

import analytics.Analytics;

import startup.AppInitializer;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // These are string resource ids, not the unit strings, so readers must resolve them
        // through resources.
        AdConfig adConfig = AppConfigHolder.config;
        adConfig.fullScreenAdId = R.string.admob_full_id;
        adConfig.collapsibleBannerId = R.string.admob_collapsible_banner_id;
        adConfig.rewardedAdId = R.string.admob_rewarded_id;
        adConfig.nativeAdId = R.string.admob_native_id;
        adConfig.appOpenAdId = R.string.admob_app_open_id;
        adConfig.tag = "G";
        // Runs only after every id is set, so code it reaches sees a filled config.
        AppInitializer.initialize(this);

        Analytics analytics = AnalyticsHolder.companion;
        AnalyticsHolder holder = AnalyticsHolder.instance;
        holder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
